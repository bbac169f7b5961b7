/*
 * Holds the suspended state of TelemetryStorage.store. storage and timeMap keep values across a
 * suspension, result receives the resumed value, and labelBits holds the resume point.
 */
package unnamed;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.solraren.android.internal.core.telemetry.storage.TelemetryTimeStorage", f = "TelemetryTimeStorage.kt", l = {28,
        31}, m = "store")
public final class TelemetryTimeStorageContinuation extends ContinuationImpl {
    public TelemetryStorage storage;
    public Map timeMap;
    public int labelBits;
    public final TelemetryStorage storageRef;

    public Object result;

    public TelemetryTimeStorageContinuation(TelemetryStorage element, Continuation<? super TelemetryTimeStorageContinuation> continuation) {
        super((Continuation) continuation);
        this.storageRef = element;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin coroutine convention, the top bit marks a resumption while the
        // lower bits keep the saved label. The call then re-enters store with a null first
        // argument and this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.storageRef.store(null, this);
    }
}
