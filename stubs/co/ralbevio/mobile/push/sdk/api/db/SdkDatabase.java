// Stand-in for the push SDK's database: the SQLite database that its open helper opens.
package co.ralbevio.mobile.push.sdk.api.db;

import android.database.sqlite.SQLiteDatabase;

public class SdkDatabase {
    public final SQLiteDatabase database;

    public SdkDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
