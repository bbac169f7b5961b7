/*
 * One class serving three separate callback roles, each reading first, second and third as
 * different types. As a ServiceRegistry.Transform, apply walks a cursor of stored event rows and
 * appends one PersistedEvent per row to a list. As a FailableSupplier, get applies a two-argument
 * failable function to the other two fields. As an ObservableOnSubscribe, subscribe rejects a card
 * transaction on a background executor. Which role works depends on what the constructor received,
 * and a mismatched field fails its cast with ClassCastException.
 */
package unnamed;

import android.database.Cursor;

import fr.melvania.android.model.MastercardTransaction;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.lang3.Functions;

public final class RejectTransactionTask implements ServiceRegistry.Transform, ObservableOnSubscribe<Boolean>, Functions.FailableSupplier {
    public final Object first;
    public final Object second;
    public final Object third;

    public RejectTransactionTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        // Here first is the registry, second the output list and third the converter pool shared
        // by every event built.
        ServiceRegistry store = (ServiceRegistry) this.first;
        List list = (List) this.second;
        ConverterPool converterPool = (ConverterPool) this.third;
        Cursor cursor = (Cursor) obj;
        // Throws NullPointerException at once if the registry is null.
        store.getClass();
        while (cursor.moveToNext()) {
            // Columns used: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5
            // inline payload, 6 optional code, 7 inline flag.
            long j = cursor.getLong(0);
            // A nonzero column 7 means the payload bytes sit in column 5 of this row.
            boolean z = cursor.getInt(7) != 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            builder.metadata = new HashMap<>();
            String string = cursor.getString(1);
            if (string != null) {
                builder.transportName = string;
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                if (z) {
                    String str = cursor.getString(4);
                    // A null encoding name falls back to ServiceRegistry.DEFAULT_ENCODING.
                    builder.setEncodedPayload(new EncodedPayload(str == null ? ServiceRegistry.DEFAULT_ENCODING : new Encoding(str), cursor.getBlob(5)));
                } else {
                    String str = cursor.getString(4);
                    // Payloads not stored inline are read back from the event_payloads table
                    builder.setEncodedPayload(new EncodedPayload(str == null ? ServiceRegistry.DEFAULT_ENCODING : new Encoding(str),
                            (byte[]) ServiceRegistry.readCursor(store.getDatabase()
                            .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(j)},
                            null, null, "sequence_num"), new AppUtils2())));
                }
                // Column 6 is read only when not NULL, so a missing code stays unset in the
                // builder.
                if (!cursor.isNull(6)) {
                    builder.code = cursor.getInt(6);
                }
                list.add(new PersistedEvent(j, converterPool, builder.build()));
            } else {
                // A row without a transport name aborts the read, and rows already added remain in
                // the list.
                throw new NullPointerException("Null transportName");
            }
        }
        // Results go back only through the list.
        return null;
    }

    @Override
    public final Object get() {
        // Here first must be a FailableBiFunction, applied to second and third.
        return Functions.apply((Functions.FailableBiFunction) this.first, this.second, this.third);
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // Here first is the presenter, second the transaction and third the tenant account id; all
        // of them and the emitter are checked non-null.
        MastercardPresenter repository = (MastercardPresenter) this.first;
        Object[] args = new Object[3];
        MastercardTransaction transaction = (MastercardTransaction) this.second;
        String currentTenantAccountId = (String) this.third;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(transaction, "$transaction");
        Intrinsics.checkNotNullParameter(currentTenantAccountId, "$currentTenantAccountId");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        String transactionId = transaction.getTransactionId();
        String transactionAuthType = transaction.getTransactionAuthType();
        EmitterCallback emitterCallback = new EmitterCallback(emitter);
        // Assumes the presenter's client is AccountApiImpl; any other implementation throws
        // ClassCastException.
        AccountApiImpl serviceImpl = (AccountApiImpl) repository.client;
        serviceImpl.getClass();
        // Arguments for the debug line: the fraud flag, the transaction id and the auth type.
        args[0] = Boolean.FALSE;
        args[1] = transactionId;
        args[2] = transactionAuthType;
        Logger2.INSTANCE.debug("rejectTransaction (%b): %s, type: %s", args);
        AccountApiClient sessionContext = serviceImpl.idcmSession;
        ServiceConfig serviceConfig = serviceImpl.idcmClient;
        // A new service instance is built on each call from the client's config and session.
        RejectTransactionService api = new RejectTransactionService(serviceConfig, sessionContext);
        RejectTransactionService.Params request = new RejectTransactionService.Params();
        request.transactionId = transactionId;
        request.authType = transactionAuthType;
        // false reports the reject as declined, not as fraud.
        request.fraud = false;
        // subscribe returns at once; the emitter hears back only through what
        // RejectTransactionTask2 does with emitterCallback.
        AppExecutors.background.execute(new RejectTransactionTask2(api, request, emitterCallback, currentTenantAccountId, transactionId));
    }
}
