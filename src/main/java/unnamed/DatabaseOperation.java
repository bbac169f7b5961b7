package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** One piece of work on the mobile core's data queue database; true when it succeeded. */
public interface DatabaseOperation {
    boolean execute(SQLiteDatabase database);
}
