// Stand-in for LitePal's entity base (org.litepal.crud.LitePalSupport). It holds no instance fields:
// entities are Serializable and parsed by Gson. The entity's own `id` field is the primary key.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Updates the row with this entity's id, or inserts a new row and sets the id. */
    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.getDatabase();
            String table = Rows.table(getClass());
            ContentValues cv = Rows.values(this);
            long id = Rows.id(this);
            if (id > 0) {
                if (db.update(table, cv, "id = ?", new String[]{String.valueOf(id)}) > 0) return true;
                cv.put("id", id);
            }
            long newId = db.insert(table, null, cv);
            if (newId == -1) return false;
            Rows.setId(this, newId);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
