// Part of the LitePal stand-in (internal): table names, persisted fields and row <-> entity mapping by reflection.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps entities to SQLite rows by reflection: the table is the lowercased simple class name, and
 * only String, int and long fields, plus `id`, are written or read. Fields of other types that
 * LitePal itself stores, such as boolean, double or Date, are skipped here.
 */
public final class Rows {
    private Rows() {
    }

    public static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    /** The persisted fields: non-static, non-transient, of type String, int or long. */
    public static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    public static String sqlType(Field f) {
        if ("id".equals(f.getName())) return "INTEGER PRIMARY KEY AUTOINCREMENT";
        if (f.getType() == String.class) return "TEXT";
        return f.getType() == int.class || f.getType() == long.class ? "INTEGER" : null;
    }

    public static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        for (Field f : fields(entity.getClass())) {
            if ("id".equals(f.getName())) continue;
            Object v = f.get(entity);
            if (v == null) cv.putNull(f.getName());
            else if (v instanceof Number) cv.put(f.getName(), ((Number) v).longValue());
            else cv.put(f.getName(), v.toString());
        }
        return cv;
    }

    /** The entity's `id` (its primary key), 0 when it has none yet. */
    public static long id(Object entity) throws IllegalAccessException {
        for (Field f : fields(entity.getClass())) {
            if ("id".equals(f.getName()) && f.get(entity) instanceof Number) return ((Number) f.get(entity)).longValue();
        }
        return 0;
    }

    public static void setId(Object entity, long id) throws IllegalAccessException {
        for (Field f : fields(entity.getClass())) {
            if (!"id".equals(f.getName())) continue;
            if (f.getType() == int.class) f.set(entity, (int) id);
            else f.set(entity, id);
        }
    }

    public static <T> T read(Cursor c, Class<T> type) throws Exception {
        Constructor<T> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        T t = ctor.newInstance();
        for (Field f : fields(type)) {
            int i = c.getColumnIndex(f.getName());
            if (i < 0 || c.isNull(i)) continue;
            if (f.getType() == String.class) f.set(t, c.getString(i));
            else if (f.getType() == int.class) f.set(t, c.getInt(i));
            else f.set(t, c.getLong(i));
        }
        return t;
    }
}
