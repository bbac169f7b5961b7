// Stand-in for the push SDK's database declarations: a database class names its file and its
// tables, a table class its name, and its fields the columns (one of them the id).
package co.ralbevio.mobile.push.sdk.util.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Database {
    String name();

    Class<?>[] tables();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    @interface Table {
        String name();
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    @interface Column {
        String name();

        boolean id() default false;
    }

    /** A table as its class declares it: its rows are that class's instances, one text column a field. */
    final class TableTemplate {
        public final String name;
        public final Class<?> rowClass;
        public final List<Field> columns = new ArrayList<>();
        public Field id;

        public TableTemplate(Class<?> rowClass) {
            this.rowClass = rowClass;
            this.name = rowClass.getAnnotation(Table.class).name();
            for (Field field : rowClass.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    field.setAccessible(true);
                    columns.add(field);
                    if (column.id()) {
                        id = field;
                    }
                }
            }
        }

        public static String column(Field field) {
            return field.getAnnotation(Column.class).name();
        }

        public String createSql() {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            for (int i = 0; i < columns.size(); i++) {
                Field field = columns.get(i);
                sql.append(i == 0 ? "" : ", ").append(column(field)).append(" TEXT").append(field == id ? " PRIMARY KEY" : "");
            }
            return sql.append(")").toString();
        }

        /** The row's values of the given columns (all when null). */
        public ContentValues values(Object row, String[] only) throws IllegalAccessException {
            ContentValues values = new ContentValues();
            for (Field field : columns) {
                String column = column(field);
                if (only == null || java.util.Arrays.asList(only).contains(column)) {
                    Object value = field.get(row);
                    values.put(column, value == null ? null : value.toString());
                }
            }
            return values;
        }

        public Object read(Cursor cursor) throws ReflectiveOperationException {
            Object row = rowClass.getDeclaredConstructor().newInstance();
            for (Field field : columns) {
                field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(column(field))));
            }
            return row;
        }
    }
}
