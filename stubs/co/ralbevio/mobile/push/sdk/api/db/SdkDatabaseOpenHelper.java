// Stand-in for the push SDK's database open helper: SQLite's, handing its subclasses the SDK's
// database.
package co.ralbevio.mobile.push.sdk.api.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SdkDatabaseOpenHelper extends SQLiteOpenHelper {
    protected SdkDatabaseOpenHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public abstract void onCreate(SdkDatabase db);

    public abstract void onUpgrade(SdkDatabase db, int versionFrom, int versionTo);

    public abstract void onConfigure(SdkDatabase db);

    public abstract void onDowngrade(SdkDatabase db, int versionFrom, int versionTo);

    @Override
    public final void onCreate(SQLiteDatabase db) {
        onCreate(new SdkDatabase(db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int versionFrom, int versionTo) {
        onUpgrade(new SdkDatabase(db), versionFrom, versionTo);
    }

    @Override
    public final void onConfigure(SQLiteDatabase db) {
        onConfigure(new SdkDatabase(db));
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int versionFrom, int versionTo) {
        onDowngrade(new SdkDatabase(db), versionFrom, versionTo);
    }
}
