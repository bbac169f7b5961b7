/*
 * Database operation that reads up to a fixed number of rows from the data-entity table into a
 * caller-supplied list.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

public final class SelectAllRowsAction implements DatabaseOperation {
    public final int limit;
    /**
     * List owned by the caller; rows are appended to it, so existing contents stay and results are
     * visible after execute returns.
     */
    public final List<ContentValues> rows;

    public SelectAllRowsAction(int limit, ArrayList rows) {
        this.limit = limit;
        this.rows = rows;
    }

    @Override
    public final boolean execute(SQLiteDatabase database) {
        List<ContentValues> list = this.rows;
        String[] columns = {"timestamp", "uniqueIdentifier", "data"};
        boolean success = false;
        // A null database skips the query and reports failure.
        if (database != null) {
            // The limit becomes the query's LIMIT clause, and try-with-resources closes the cursor
            // on both success and error.
            try (Cursor cursor = database.query("TB_AEP_DATA_ENTITY", columns, null, null, null, null, "", String.valueOf(this.limit))) {
                // An empty result skips the loop but still counts as success, with zero rows
                // logged.
                if (cursor.moveToFirst()) {
                    do {
                        ContentValues contentValues = new ContentValues();
                        // Copies every column of the current row into a new ContentValues under
                        // its column name.
                        DatabaseUtils.cursorRowToContentValues(cursor, contentValues);
                        list.add(contentValues);
                    } while (cursor.moveToNext());
                }
                Logger6.debug("Services", "SQLiteDataQueue",
                        String.format("query - Successfully read %d rows from table(%s)",
                                Integer.valueOf(list.size()), "TB_AEP_DATA_ENTITY"));
                return true;
            } catch (SQLiteException e) {
                Logger6.warning("Services", "SQLiteDataQueue",
                        String.format("query - Error in querying database table (%s). Error: (%s)",
                                "TB_AEP_DATA_ENTITY", e.getLocalizedMessage()));
            }
        }
        return success;
    }
}
