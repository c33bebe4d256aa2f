// Stand-in for LitePal (org.litepal, not served): models kept in Android's SQLite (litepal.db),
// one table per class named after it, one column per int, long or String field, the model's
// `id` field as the row id. Queries take their values as SQL parameters.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context context) {
        // The name and version are fixed here, and onCreate and onUpgrade do nothing, while
        // LitePal reads both from litepal.xml and creates or upgrades the mapped tables.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        tables.clear();
    }

    /** The stored fields of a model: its int, long and String fields but `id`. */
    public static List<Field> fields(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only int, long and String fields are stored here, while LitePal also maps
                // boolean, float, double, Date and other types.
                Class<?> t = f.getType();
                if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id")
                        && (t == int.class || t == long.class || t == String.class)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    /** The database, with the model's table made on first use (by one thread at a time: the app reads reminders off the main thread). */
    public static synchronized SQLiteDatabase db(Class<?> c) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Each table is made on first use and never altered, so a field added later gets no
        // column.
        if (tables.add(c)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) {
                Column column = f.getAnnotation(Column.class);
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER")
                        .append(column != null && !column.nullable() ? " NOT NULL" : "");
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = where("id = ?", String.valueOf(id)).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    /** where("reminderType = ?", "1").find(Reminder.class): the first string is the condition. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            String[] args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
            // Rows always come back ordered by id, even though no order() was asked for, unlike
            // LitePal.
            try (Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, conditions[0], args, null, null, "id")) {
                while (cursor.moveToNext()) {
                    T model = modelClass.newInstance();
                    Field id = modelClass.getDeclaredField("id");
                    id.setAccessible(true);
                    id.set(model, id.getType() == long.class ? (Object) cursor.getLong(cursor.getColumnIndex("id")) : cursor.getInt(cursor.getColumnIndex("id")));
                    for (Field f : fields(modelClass)) {
                        int i = cursor.getColumnIndex(f.getName());
                        f.set(model, f.getType() == int.class ? (Object) cursor.getInt(i) : f.getType() == long.class ? (Object) cursor.getLong(i) : cursor.getString(i));
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }
}
