// Stand-in for LitePal's query chain (org.litepal.FluentQuery): where/limit/offset, then find/findFirst.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.Rows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] args;
    private int limit = -1;
    private int offset;

    /** First value is the SQL selection ("type=?"), the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            selection = conditions[0];
            args = Arrays.copyOfRange(conditions, 1, conditions.length);
        }
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(Rows.table(modelClass));
        if (selection != null) sql.append(" WHERE ").append(selection);
        // Rows always come back sorted by id in this stub, whereas LitePal adds an ORDER BY only
        // when order() is called, and this stub has no order() method.
        sql.append(" ORDER BY id LIMIT ").append(limit).append(" OFFSET ").append(offset);
        List<T> list = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().rawQuery(sql.toString(), args)) {
            while (c.moveToNext()) list.add(Rows.read(c, modelClass));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("cannot map a row to " + modelClass.getName(), e);
        }
        return list;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = limit(1).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }
}
