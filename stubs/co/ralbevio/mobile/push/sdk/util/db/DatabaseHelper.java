// Stand-in for the push SDK's database helper: it opens the database that a @Database class
// declares, makes its tables, and reads and writes their rows through each table's ClassAccess.
package co.ralbevio.mobile.push.sdk.util.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import co.ralbevio.mobile.push.sdk.api.db.SdkDatabase;
import co.ralbevio.mobile.push.sdk.api.db.SdkDatabaseOpenHelper;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseHelper extends SdkDatabaseOpenHelper {
    private final Context context;
    private final String name;
    private final Map<Class<?>, Database.TableTemplate> tables = new HashMap<>();
    private final Map<Class<?>, ClassAccess<?>> accesses = new HashMap<>();

    protected DatabaseHelper(Context context, Class<?> databaseClass) {
        this(context, databaseClass.getAnnotation(Database.class));
    }

    private DatabaseHelper(Context context, Database database) {
        super(context, database.name(), 1);
        this.context = context;
        this.name = database.name();
        for (Class<?> table : database.tables()) {
            tables.put(table, new Database.TableTemplate(table));
        }
    }

    @Override
    public void onCreate(SdkDatabase db) {
        for (Database.TableTemplate table : tables.values()) {
            db.database.execSQL(table.createSql());
        }
    }

    @Override
    public void onUpgrade(SdkDatabase db, int versionFrom, int versionTo) {
        onCreate(db);
    }

    /** The access to the table of the row class that accessClass takes as its type argument. */
    public synchronized ClassAccess<?> getClassAccess(Class<? extends ClassAccess> accessClass) {
        ClassAccess<?> access = accesses.get(accessClass);
        if (access == null) {
            Class<?> rowClass = (Class<?>) ((ParameterizedType) accessClass.getGenericSuperclass()).getActualTypeArguments()[0];
            try {
                access = accessClass.getConstructor(SdkDatabaseOpenHelper.class, Database.TableTemplate.class).newInstance(this, tables.get(rowClass));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No access for " + accessClass, e);
            }
            accesses.put(accessClass, access);
        }
        return access;
    }

    /** Closes the database and deletes its file. */
    public void delete() {
        close();
        context.deleteDatabase(name);
    }

    public static class ClassAccess<T> {
        private final SdkDatabaseOpenHelper helper;
        private final Database.TableTemplate table;

        public ClassAccess(SdkDatabaseOpenHelper helper, Database.TableTemplate table) {
            this.helper = helper;
            this.table = table;
        }

        /** The rows that the where clause selects (all when it is empty). */
        @SuppressWarnings("unchecked")
        public List<T> getAll(String where) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = helper.getReadableDatabase().query(table.name, null, where == null || where.isEmpty() ? null : where, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    rows.add((T) table.read(cursor));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }

        /** The row with that id, or null. */
        @SuppressWarnings("unchecked")
        public T getInstance(String id) {
            try (Cursor cursor = helper.getReadableDatabase().query(table.name, null, Database.TableTemplate.column(table.id) + " = ?", new String[] {id}, null, null, null)) {
                return cursor.moveToFirst() ? (T) table.read(cursor) : null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Adds the row; a row with the same id is replaced. */
        public void add(T row) {
            try {
                helper.getWritableDatabase().insertWithOnConflict(table.name, null, table.values(row, null), SQLiteDatabase.CONFLICT_REPLACE);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Writes the given columns of the row with the same id. */
        public void update(T row, String[] columns) {
            try {
                helper.getWritableDatabase().update(table.name, table.values(row, columns), Database.TableTemplate.column(table.id) + " = ?", new String[] {idOf(row)});
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public void delete(T row) {
            try {
                helper.getWritableDatabase().delete(table.name, Database.TableTemplate.column(table.id) + " = ?", new String[] {idOf(row)});
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public void deleteAll() {
            helper.getWritableDatabase().delete(table.name, null, null);
        }

        private String idOf(T row) throws IllegalAccessException {
            return String.valueOf(table.id.get(row));
        }
    }
}
