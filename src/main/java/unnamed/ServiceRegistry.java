package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The SQLite store of transport events: table events (_id, backend_name, priority, transport_name,
 * payload) and table event_metadata (event_id, name, value).
 */
public final class ServiceRegistry {
    /** A step run on what the store reads, such as a cursor. */
    public interface Transform<T, U> {
        U apply(T input);
    }

    /** One metadata row of an event. */
    public static final class KeyValue {
        public final String name;
        public final String value;

        public KeyValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final BatchLimits limits;

    public ServiceRegistry(BatchLimits limits) {
        this.limits = limits;
    }

    /** Up to limit events of the context, oldest first, without their metadata. */
    public final ArrayList<TimestampedValue> findEvents(SQLiteDatabase database, ConverterPool context, int limit) {
        ArrayList<TimestampedValue> events = new ArrayList<>();
        Cursor cursor = database.query("events", new String[]{"_id", "transport_name", "payload"},
                "backend_name = ? AND priority = ?", new String[]{context.backendName, String.valueOf(context.priority.ordinal())},
                null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                EventPayload payload = new EventPayload(cursor.getString(1), cursor.getBlob(2), new HashMap<>());
                events.add(new PersistedEvent(cursor.getLong(0), context, payload));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public static <T> T readCursor(Cursor cursor, Transform<Cursor, T> transform) {
        try {
            return transform.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The encoding of the stored payloads. */
    public static final RegistryDescriptor DEFAULT_DESCRIPTOR = new RegistryDescriptor("proto");

    // (appended) The same encoding as DEFAULT_DESCRIPTOR, as the payload readers name it.
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    // (appended) The store's open database, as its owner hands it in.
    public SQLiteDatabase database;

    public final SQLiteDatabase getDatabase() {
        return database;
    }

    /** Adds count to the events of logSource dropped for reason, in table log_event_dropped. */
    public final void recordDropped(long count, DroppedEvent.Reason reason, String logSource) {
        SQLiteDatabase db = getDatabase();
        String[] key = {logSource, String.valueOf(reason.number)};
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            boolean known;
            try {
                known = cursor.moveToFirst();
            } finally {
                cursor.close();
            }
            if (known) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reason.number});
            } else {
                db.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[]{logSource, reason.number, count});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
