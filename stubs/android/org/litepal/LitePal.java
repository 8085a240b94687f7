// Stand-in for LitePal (org.litepal, not served by the registry), over Android's own SQLite: the
// calls the tree makes. initialize reads assets/litepal.xml (dbname, version, mapped classes) and
// makes a table per mapped class, a column per plain field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteOpenHelper helper;

    /**
     * This stub reads litepal.xml and throws at once if it can't; LitePal itself only keeps the
     * context here and reads the file on first database use.
     */
    public static void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "dbname":
                        name = parser.getAttributeValue(null, "value");
                        break;
                    case "version":
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                        break;
                    case "mapping":
                        classes.add(parser.getAttributeValue(null, "class"));
                        break;
                    default:
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("assets/litepal.xml could not be read", e);
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String className : classes) {
                    db.execSQL(createTable(className));
                }
            }

            // An upgrade only creates tables that don't exist yet, so a field added to an already
            // mapped class gets no column; LitePal itself compares each table with its class on a
            // version bump and adds or drops columns.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        };
    }

    private static String createTable(String className) {
        try {
            Class<?> type = Class.forName(className);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table(type) + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(columnType(field.getType()));
            }
            return sql.append(')').toString();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
        }
    }

    public static SQLiteDatabase getDatabase() {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize was not called");
        }
        return helper.getWritableDatabase();
    }

    public static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** The stored fields: every non-static, non-transient field of a plain type, superclasses included. */
    public static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && !c.getName().startsWith("org.litepal"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && columnType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Only strings and these numeric and boolean types get columns here; LitePal also stores types
     * such as char, byte and java.util.Date, and keeps associations between model classes, which
     * this stub leaves out.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == boolean.class || type == short.class
                || type == Integer.class || type == Long.class || type == Boolean.class || type == Short.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> type, String... conditions) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        return getDatabase().delete(table(type), clause, conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null);
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> type) {
            String clause = conditions.length > 0 ? conditions[0] : null;
            String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
            List<T> found = new ArrayList<>();
            try (Cursor cursor = getDatabase().query(table(type), null, clause, args, null, null, "id")) {
                List<Field> fields = columns(type);
                while (cursor.moveToNext()) {
                    T item = type.getDeclaredConstructor().newInstance();
                    for (Field field : fields) {
                        int column = cursor.getColumnIndex(field.getName().toLowerCase());
                        if (column >= 0 && !cursor.isNull(column)) {
                            field.set(item, read(cursor, column, field.getType()));
                        }
                    }
                    if (item instanceof org.litepal.crud.LitePalSupport) {
                        ((org.litepal.crud.LitePalSupport) item).assignBaseObjId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                    }
                    found.add(item);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return found;
        }

        private static Object read(Cursor cursor, int column, Class<?> type) {
            if (type == String.class) return cursor.getString(column);
            if (type == int.class || type == Integer.class) return cursor.getInt(column);
            if (type == long.class || type == Long.class) return cursor.getLong(column);
            if (type == short.class || type == Short.class) return cursor.getShort(column);
            if (type == boolean.class || type == Boolean.class) return cursor.getInt(column) != 0;
            if (type == float.class || type == Float.class) return cursor.getFloat(column);
            return cursor.getDouble(column);
        }
    }

    public static ContentValues values(Object item) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(item.getClass())) {
                Object value = field.get(item);
                String column = field.getName().toLowerCase();
                if (value == null) values.putNull(column);
                else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
                else if (value instanceof Float || value instanceof Double) values.put(column, ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(column, ((Number) value).longValue());
                else values.put(column, value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
