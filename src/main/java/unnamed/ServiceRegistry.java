package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The SQLite store of transport events (the schema is TransportSchemaManager's): table
 * transport_contexts (backend, priority, extras, next_request_ms), events (context_id, transport_name,
 * times, payload inline or in event_payloads, code, num_attempts) and event_metadata (event_id, name,
 * value). Its guard runs a block in one transaction.
 */
public final class ServiceRegistry implements EventStore, TaskRunner2, MetricsStore {
    /** An event is dropped after this many failed uploads. */
    public static final int MAX_RETRIES = 16;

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
    public Clock wallClock;
    public Clock uptimeClock;
    public EventStoreConfig config;
    public TransportSchemaManager schema;
    public Provider<String> packageName;

    public ServiceRegistry(BatchLimits limits) {
        this.limits = limits;
    }

    public ServiceRegistry(Clock wallClock, Clock uptimeClock, EventStoreConfig config, TransportSchemaManager schema, Provider<String> packageName) {
        this(new BatchLimits(config.getLoadBatchSize()));
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }

    /** Up to limit events of the context, oldest first, without their metadata. */
    public final ArrayList<TimestampedValue> findEvents(SQLiteDatabase database, ConverterPool context, int limit) {
        ArrayList<TimestampedValue> events = new ArrayList<>();
        Long contextId = getTransportContextId(database, context);
        if (contextId == null) {
            return events;
        }
        readCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                "context_id = ?", new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit)),
                new RejectTransactionTask(this, events, context));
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
        if (database == null) {
            database = schema.getWritableDatabase();
        }
        return database;
    }

    /** The row id of a transport context, or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase db, ConverterPool context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>(Arrays.asList(context.backendName, String.valueOf(context.priority.ordinal())));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.extras, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The id of a transport context's row, made with no next request time if it has none yet. */
    public final long ensureTransportContext(SQLiteDatabase db, ConverterPool context) {
        Long id = getTransportContextId(db, context);
        if (id != null) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("priority", context.priority.ordinal());
        values.put("next_request_ms", 0);
        if (context.extras != null) {
            values.put("extras", Base64.encodeToString(context.extras, Base64.DEFAULT));
        }
        return db.insert("transport_contexts", null, values);
    }

    @Override
    public final <T> T run(Task2<T> task) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            T result = task.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Iterable<ConverterPool> getAllContexts() {
        return run(() -> {
            ArrayList<ConverterPool> contexts = new ArrayList<>();
            Cursor cursor = getDatabase().rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            try {
                while (cursor.moveToNext()) {
                    String extras = cursor.getString(3);
                    contexts.add(new ConverterPool(cursor.getString(1), extras == null ? null : Base64.decode(extras, Base64.DEFAULT),
                            Priority.values()[cursor.getInt(2)]));
                }
            } finally {
                cursor.close();
            }
            return contexts;
        });
    }

    @Override
    public final Iterable<TimestampedValue> loadBatch(ConverterPool context) {
        return run(() -> (List<TimestampedValue>) new EventMetadataLoader(this, context).apply(getDatabase()));
    }

    /** The ids of a batch's events, as the arguments of an IN clause. */
    public static String[] ids(Iterable<TimestampedValue> batch) {
        ArrayList<String> ids = new ArrayList<>();
        for (TimestampedValue event : batch) {
            ids.add(String.valueOf(event.timestamp()));
        }
        return ids.toArray(new String[0]);
    }

    /** An IN clause's parentheses with one placeholder an argument. */
    public static String placeholders(int count) {
        StringBuilder marks = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            marks.append(i > 0 ? ",?" : "?");
        }
        return marks.append(')').toString();
    }

    @Override
    public final void deleteEvents(Iterable<TimestampedValue> batch) {
        String[] ids = ids(batch);
        if (ids.length > 0) {
            getDatabase().execSQL("DELETE FROM events WHERE _id in " + placeholders(ids.length), ids);
        }
    }

    @Override
    public final void markFailed(Iterable<TimestampedValue> batch) {
        String[] ids = ids(batch);
        if (ids.length == 0) {
            return;
        }
        String[] maxRetries = {String.valueOf(MAX_RETRIES)};
        run(() -> {
            SQLiteDatabase db = getDatabase();
            db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + placeholders(ids.length), ids);
            // Events that reach the most retries are counted as dropped, by transport, and deleted.
            readCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= ? GROUP BY transport_name", maxRetries),
                    new DispatchListener(this, 0));
            db.execSQL("DELETE FROM events WHERE num_attempts >= ?", maxRetries);
            return null;
        });
    }

    @Override
    public final PersistedEvent persist(ConverterPool context, EventPayload event) {
        long id = run(() -> {
            SQLiteDatabase db = getDatabase();
            long pageCount = db.compileStatement("PRAGMA page_count").simpleQueryForLong();
            if (db.compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount >= config.getMaxStorageSizeInBytes()) {
                recordDropped(1L, DroppedEvent.Reason.CACHE_FULL, event.transportName);
                return -1L;
            }
            long contextId = ensureTransportContext(db, context);
            int maxBlob = config.getMaxBlobByteSizePerRow();
            byte[] payload = event.payload;
            boolean inline = payload.length <= maxBlob;
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("transport_name", event.transportName);
            values.put("timestamp_ms", event.eventMillis);
            values.put("uptime_ms", event.uptimeMillis);
            values.put("payload_encoding", event.encoding.name);
            values.put("code", event.code);
            values.put("num_attempts", 0);
            values.put("inline", inline);
            values.put("payload", inline ? payload : new byte[0]);
            long eventId = db.insert("events", null, values);
            // A payload over the inline limit is kept in chunks of event_payloads.
            for (int start = 0, sequence = 1; !inline && start < payload.length; start += maxBlob, sequence++) {
                ContentValues chunk = new ContentValues();
                chunk.put("event_id", eventId);
                chunk.put("sequence_num", sequence);
                chunk.put("bytes", Arrays.copyOfRange(payload, start, Math.min(start + maxBlob, payload.length)));
                db.insert("event_payloads", null, chunk);
            }
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                ContentValues meta = new ContentValues();
                meta.put("event_id", eventId);
                meta.put("name", entry.getKey());
                meta.put("value", entry.getValue());
                db.insert("event_metadata", null, meta);
            }
            return eventId;
        });
        return id < 1 ? null : new PersistedEvent(id, context, event);
    }

    @Override
    public final boolean hasPendingEvents(ConverterPool context) {
        return run(() -> {
            Long contextId = getTransportContextId(getDatabase(), context);
            if (contextId == null) {
                return false;
            }
            Cursor cursor = getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                return cursor.moveToNext();
            } finally {
                cursor.close();
            }
        });
    }

    @Override
    public final int pruneExpired() {
        long oldest = wallClock.now() - config.getEventCleanUpAge();
        return getDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    @Override
    public final long getNextCallTime(ConverterPool context) {
        Long contextId = getTransportContextId(getDatabase(), context);
        if (contextId == null) {
            return 0L;
        }
        Cursor cursor = getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE _id = ?", new String[]{contextId.toString()});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void recordNextCallTime(long nextCallTimeMs, ConverterPool context) {
        run(() -> {
            SQLiteDatabase db = getDatabase();
            long contextId = ensureTransportContext(db, context);
            ContentValues values = new ContentValues();
            values.put("next_request_ms", nextCallTimeMs);
            db.update("transport_contexts", values, "_id = ?", new String[]{String.valueOf(contextId)});
            return null;
        });
    }

    @Override
    public final void close() {
        schema.close();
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
