// Stand-in for LitePal (org.litepal), not served by any registry here: the members the app calls,
// on Android's own SQLite. Tables come from assets/litepal.xml, one per mapped class.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.litepal.crud.Rows;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase db;

    // 每次都重新打开: Robolectric 每个测试都是新的文件系统, 静态状态却保留
    public static void initialize(Context context) {
        String name = "litepal";
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                if ("dbname".equals(p.getName())) name = p.getAttributeValue(null, "value");
                if ("mapping".equals(p.getName())) classes.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (db != null && db.isOpen()) db.close();
        File file = context.getDatabasePath(name.endsWith(".db") ? name : name + ".db");
        file.getParentFile().mkdirs();
        // Opens the database at once; LitePal itself creates it lazily on first use and reads it
        // from litepal.xml then.
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String cls : classes) {
            try {
                // Ignores the version in litepal.xml and never alters an existing table, whereas
                // LitePal upgrades the schema when the version rises.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
                Class<?> c = Class.forName(cls);
                sql.append(Rows.table(c)).append(" (");
                String sep = "";
                for (Field f : Rows.fields(c)) {
                    sql.append(sep).append(f.getName()).append(' ').append(Rows.sqlType(f));
                    sep = ", ";
                }
                db.execSQL(sql.append(')').toString());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps an unknown class " + cls, e);
            }
        }
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int count(Class<?> modelClass) {
        try (Cursor c = getDatabase().rawQuery("SELECT COUNT(*) FROM " + Rows.table(modelClass), null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(Rows.table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static SQLiteDatabase getDatabase() {
        // Throws before initialize in this stub, unlike LitePal, which opens or creates the
        // database when asked.
        if (db == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        return db;
    }
}
