// Part of the LitePal stand-in (internal): table names, persisted fields and row <-> entity mapping by reflection.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class Rows {
    private Rows() {
    }

    public static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase();
    }

    /** The persisted fields: non-static, non-transient, of a type SQLite can hold. */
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
        Class<?> t = f.getType();
        if (t == String.class) return "TEXT";
        if (t == int.class || t == long.class || t == boolean.class || t == Integer.class || t == Long.class
                || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        return null;
    }

    public static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        for (Field f : fields(entity.getClass())) {
            if ("id".equals(f.getName())) continue;
            Object v = f.get(entity);
            if (v == null) cv.putNull(f.getName());
            else if (v instanceof Boolean) cv.put(f.getName(), (Boolean) v ? 1 : 0);
            else if (v instanceof Float || v instanceof Double) cv.put(f.getName(), ((Number) v).doubleValue());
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
            if (f.getType() == int.class || f.getType() == Integer.class) f.set(entity, (int) id);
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
            Class<?> ft = f.getType();
            if (ft == String.class) f.set(t, c.getString(i));
            else if (ft == int.class || ft == Integer.class) f.set(t, c.getInt(i));
            else if (ft == long.class || ft == Long.class) f.set(t, c.getLong(i));
            else if (ft == boolean.class || ft == Boolean.class) f.set(t, c.getInt(i) != 0);
            else if (ft == float.class || ft == Float.class) f.set(t, c.getFloat(i));
            else f.set(t, c.getDouble(i));
        }
        return t;
    }
}
