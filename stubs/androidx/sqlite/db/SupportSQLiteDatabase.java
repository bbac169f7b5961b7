// Stand-in for AndroidX SQLite's SupportSQLiteDatabase: the statements a migration runs.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
    void execSQL(String sql);
}
