/*
 * Serves as a ServiceRegistry.Transform over an SQLiteDatabase. apply runs a single query, reads
 * the first column of the first row as the start time, and returns an Interval that ends at
 * lastUploadMs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads the last metrics upload time from the database and builds an interval ending at the given time.
 */
public final class GlobalLogStateReader implements ServiceRegistry.Transform {

    public final long lastUploadMs;

    public GlobalLogStateReader(long lastUploadMs) {
        this.lastUploadMs = lastUploadMs;
    }

    @Override
    public final Object apply(Object arg) {
        Cursor cursorCommand1;

        long updatedLastUploadMs;

        SQLiteDatabase database = (SQLiteDatabase) arg;

        // LIMIT 1 keeps only the first row. The result of moveToNext is not checked, so an empty
        // table leaves the cursor with no current row, and getLong then throws instead of giving a
        // default.
        cursorCommand1 = database.rawQuery(
                "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                new String[0]
        );
        updatedLastUploadMs = lastUploadMs;
        try {
            cursorCommand1.moveToNext();
            long t = cursorCommand1.getLong(0);
            Interval.Builder builder = new Interval.Builder();
            builder.startTime = t;
            builder.endTime = updatedLastUploadMs;
            return builder.build();
        }
        finally {
            // The cursor is closed whether the build succeeds or the read throws.
            cursorCommand1.close();
        }

    }
}
