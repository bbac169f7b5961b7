/*
 * Serves two unrelated roles through its three Object fields, which each method casts differently:
 * apply() stores one event through the SQLiteDatabase it is given, and accept() handles an
 * activity result for the security settings screen. apply() checks the storage cap, finds or
 * creates the transport-context row, inserts the event row, splits an oversized payload across
 * event_payloads rows and copies the metadata into event_metadata. An instance must be built with
 * the argument types of the method that will be called on it; any other combination fails with
 * ClassCastException.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.activity.result.ActivityResult;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.AppActivity;
import fr.melvania.android.ui.settings.SettingsSecurity;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EventPersistence implements ServiceRegistry.Transform, Consumer3 {
    public final Object store;
    public final Object event;
    public final Object transportContext;

    public EventPersistence(Object store, Object event, Object transportContext) {
        this.store = store;
        this.event = event;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        ServiceRegistry store = (ServiceRegistry) this.store;
        EventPayload event = (EventPayload) this.event;
        ConverterPool context = (ConverterPool) this.transportContext;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        // Database size is page_count times page_size, both read through store.getDatabase()
        // rather than the db argument; for example 1000 pages of 4096 bytes give 4,096,000 bytes.
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long storedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        EventStoreConfig counters = store.config;
        Long result;
        // At or above the cap nothing is written: one dropped event is recorded with reason
        // CACHE_FULL and -1 is returned in place of a row id.
        if (storedBytes >= counters.getMaxStorageSizeInBytes()) {
            store.recordDropped(1L, DroppedEvent.Reason.CACHE_FULL, event.getTransportName());
            result = -1L;
        } else {
            // An existing context row is reused, so repeated events for the same context share one
            // context_id.
            Long existingId = ServiceRegistry.getTransportContextId(db, context);
            long contextId;
            if (existingId != null) {
                contextId = existingId;
            } else {
                ContentValues values2 = new ContentValues();
                values2.put("backend_name", context.getBackendName());
                values2.put("priority", Integer.valueOf(PriorityMapping.toInt(context.getPriority())));
                // New contexts start with next_request_ms at 0; extras are Base64-encoded with
                // flag 0 (Base64.DEFAULT), and the column is left out when there are no extras.
                values2.put("next_request_ms", Integer.valueOf(0));
                if (context.getExtras() != null) {
                    values2.put("extras", Base64.encodeToString(context.getExtras(), 0));
                }
                contextId = db.insert("transport_contexts", null, values2);
            }
            int maxBlobByteSizePerRow = counters.getMaxBlobByteSizePerRow();
            byte[] payload = event.getEncodedPayload().bytes;
            int length = payload.length;
            // A payload exactly maxBlobByteSizePerRow bytes long still counts as inline; only
            // longer payloads are chunked.
            boolean isRow = length <= maxBlobByteSizePerRow;
            ContentValues values = new ContentValues();
            values.put("context_id", Long.valueOf(contextId));
            values.put("transport_name", event.getTransportName());
            values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
            values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
            values.put("payload_encoding", event.getEncodedPayload().encoding.name);
            values.put("code", event.getCode());
            values.put("num_attempts", Integer.valueOf(0));
            values.put("inline", Boolean.valueOf(isRow));
            // A chunked event keeps an empty payload and inline set to false in its events row, so
            // its bytes exist only in event_payloads.
            values.put("payload", isRow ? payload : new byte[0]);
            long eventId = db.insert("events", null, values);
            if (!isRow) {
                // Large payloads are split into chunks stored in event_payloads
                int chunkCount = (int) Math.ceil((double) payload.length / maxBlobByteSizePerRow);
                for (int i = 1; i <= chunkCount; i++) {
                    int i2 = (i - 1) * maxBlobByteSizePerRow;
                    byte[] copy = Arrays.copyOfRange(payload, i2, Math.min(i * maxBlobByteSizePerRow, payload.length));
                    ContentValues values3 = new ContentValues();
                    values3.put("event_id", Long.valueOf(eventId));
                    // sequence_num starts at 1 and rises by one per chunk, which records the order
                    // of the pieces.
                    values3.put("sequence_num", Integer.valueOf(i));
                    values3.put("bytes", copy);
                    db.insert("event_payloads", null, values3);
                }
            }
            // One event_metadata row is inserted for each metadata entry, tied to the new event
            // id.
            for (Map.Entry entry : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                ContentValues values4 = new ContentValues();
                values4.put("event_id", Long.valueOf(eventId));
                values4.put("name", key);
                values4.put("value", value);
                db.insert("event_metadata", null, values4);
            }
            result = eventId;
        }
        return result;
    }

    @Override
    public final void accept(Object obj) {
        AppActivity activity = (AppActivity) this.store;
        SettingsSecurity security = (SettingsSecurity) this.event;
        SecurityScreenBinding binding = (SecurityScreenBinding) this.transportContext;
        ActivityResult result = (ActivityResult) obj;
        // These Kotlin checks throw NullPointerException if any captured value or the result is
        // null.
        Intrinsics.checkNotNullParameter(activity, "$this_with");
        Intrinsics.checkNotNullParameter(security, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(result, "it");
        // The result's contents are not inspected, so every result leads to a fresh read of the
        // biometric state.
        activity.setFinishOnRestart(true);
        MaterialCardView card = binding.biometricCard;
        Intrinsics.checkNotNullExpressionValue(card, "authBiometric");
        // Biometric is enabled only when canAuthenticate() returns 0, and the card then shows the
        // value read back from the preferences rather than the computed one.
        security.getAppPreferences().setBiometricEnabled(security.getFingerprintState().canAuthenticate() == 0);
        boolean checked = security.getAppPreferences().isBiometricEnabled();
        card.setChecked(checked);
    }
}
