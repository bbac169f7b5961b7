/*
 * Stores one account record, plus FIDO template and transaction tables, in a single SQLite
 * database reached through a lazily built shared helper. getInstance opens the database when it
 * first builds the instance, which makes SQLiteOpenHelper run onCreate for a new file or onUpgrade
 * when the stored version is below 2. getAccount reads the first account row, and updateStatus
 * depends on it to find the row to change, so an account must be saved before any status update.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sylatix.biometrics.models.Account;

/**
 * Helper Class to perform a DB operations
 */

public final class AccountDatabaseHelper extends SQLiteOpenHelper {

    /* Static variables */

    public static AccountDatabaseHelper instance;

    /**
     * Builds the helper on the application context so the shared instance holds no activity.
     * Calling getWritableDatabase at once creates or upgrades the schema now rather than on the
     * first query. Later calls return the same instance, whatever context they pass.
     */
    public static AccountDatabaseHelper getInstance(Context context) {

        if (instance == null) {
            AccountDatabaseHelper helper = new AccountDatabaseHelper(context.getApplicationContext(), "idcheck_database", null, 2);
            helper.getWritableDatabase();
            instance = helper;
        }
        return instance;
    }

    public AccountDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    // SQL to create tables
    @Override
    public void onCreate(SQLiteDatabase db) {

        Log.d("IdCheckDBHelper", "=== Creating account table...");
        // Create Accounts Table
        db.execSQL(
                "CREATE TABLE accounts (" +
                        "accountID TEXT PRIMARY KEY, " +
                        "verification_code TEXT, " +
                        "nickname TEXT, " +
                        "status INT UNSIGNED, " +
                        "tenant_key TEXT)"
        );

        Log.d("IdCheckDBHelper", "=== Creating fido templates table...");
        // Create Fido Templates Table
        db.execSQL(
                "CREATE TABLE fido_templates (" +
                        "level TEXT PRIMARY KEY, " +
                        "description TEXT, " +
                        "template_data TEXT )"
        );

        Log.d("IdCheckDBHelper", "=== Creating Transaction Table...");
        // Create Transaction Table
        db.execSQL(
                "CREATE TABLE transactions (" +
                        "transaction_id TEXT PRIMARY KEY, " +
                        "transaction_type TEXT, " +
                        "level TEXT, " +
                        "auxiliary_data TEXT, " +
                        "status TEXT, " +
                        "transaction_auth_time TEXT )"
        );

        Log.d("IdCheckDBHelper", "onCreate: DB Table created");
    }

    /**
     * Upgrading from any older version drops every stored account, template and transaction and
     * rebuilds empty tables, so no data survives an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop old tables
        db.execSQL("DROP TABLE IF EXISTS accounts");
        db.execSQL("DROP TABLE IF EXISTS fido_templates");
        db.execSQL("DROP TABLE IF EXISTS transactions");

        // Create new tables
        onCreate(db);
        Log.d("IdCheckDBHelper", "onUpgrade: DB Table created");
    }

    /**
     * Retrieve Account data from DB
     * @return Account object. Returns null if no record found
     */
    public Account getAccount() {
        Account account = null;
        // verification_code is fetched but not copied into the Account, and tenant_key is not
        // read, so the result carries only id, nickname and status.
        String [] columns = new String [] {"accountID", "verification_code","nickname", "status"};
        SQLiteDatabase dbReader = getReadableDatabase();
        Cursor cursor = dbReader.query("accounts", columns, null, null, null, null, null);

        // Only the first row is used and no ordering is given, so the table is treated as holding
        // one account; an empty table leaves account null.
        if (cursor.moveToFirst()) {
            account = new Account();
            account.setAccountID(cursor.getString(0));
            account.setNickname(cursor.getString(2));
            account.setStatus(cursor.getInt(3));
        }

        cursor.close();
        dbReader.close();
        Log.d("IdCheckDBHelper", "getAccount: " + account);
        return account;
    }



    public boolean updateStatus(int status) {
        Log.d("IdCheckDBHelper", "updateStatus: " + status);

        // The id comes from getAccount, so an account row must exist, since an empty table makes
        // getAccount return null. For example, with account A1 stored, updateStatus(3) sets status
        // 3 on row A1, update reports 1 changed row (accountID is the primary key), and the method
        // returns true.
        String id = getAccount().getAccountID();
        String whereClause = "accountID = ?";
        String [] whereArgs = new String[] { id };

        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", status);
        long row = db.update("accounts", values, whereClause, whereArgs);
        Log.d("IdCheckDBHelper", "Is Status updated? " + (row > 0));
        db.close();
        return row > 0;
    }
}
