// Stand-in for the Adobe Mobile SDK's event history database (not carried): opens or creates its
// SQLite file, with the table of event hashes and times, in the application's cache folder.
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.internal.eventhub.history.EventHistoryDatabaseCreationException;
import java.io.File;

public final class EventHistoryStore {
    public final SQLiteDatabase database;

    public EventHistoryStore() throws EventHistoryDatabaseCreationException {
        if (MobileCore.application == null) {
            throw new EventHistoryDatabaseCreationException("No application to hold the event history");
        }
        try {
            File file = new File(MobileCore.application.getCacheDir(), "com.adobe.module.core.eventhistory");
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS Events (eventHash INTEGER, timestamp INTEGER)");
        } catch (SQLiteException e) {
            throw new EventHistoryDatabaseCreationException("Cannot open the event history: " + e.getMessage());
        }
    }
}
