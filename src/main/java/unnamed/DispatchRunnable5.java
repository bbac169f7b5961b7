/*
 * Defers one of several unrelated calls to a later run(), chosen by the action code fixed at
 * construction. Target and payload are cast to the types that action expects, so a mismatched pair
 * fails with ClassCastException only when run() executes. Code 0 hands an OTResponse to a
 * callback's onSuccess, 1 passes a trace metric builder to AppStartTrace.e, 2 loads a page cache
 * session with a context and then updates its tracker, and every other code reports a cancelled
 * result to a listener.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class DispatchRunnable5 implements Runnable {
    public final int action;
    public final Object target;
    public final Object payload;

    public DispatchRunnable5(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object payload = this.payload;
        Object target = this.target;
        // Any code outside 0 to 2 reaches default, so an unexpected action is handled as the
        // cancellation case rather than ignored.
        switch (action) {
            case 0:
                ((OTCallback) target).onSuccess((OTResponse) payload);
                return;
            case 1:
                AppStartTrace.e((AppStartTrace) target, (TraceMetric.Builder) payload);
                return;
            case 2:
                {
                    CacheLauncher.PageCacheSession session = (CacheLauncher.PageCacheSession) target;
                    Context context = (Context) payload;
                    boolean initialized = CacheLauncher.PageCacheSession.initialized;
                    // Steps the session's shared static counters mod 128 around the load; for
                    // example stateIndex 100 gives 135, so callCounter becomes 135 % 128 = 7.
                    int next = CacheLauncher.PageCacheSession.stateIndex + 35;
                    CacheLauncher.PageCacheSession.callCounter = next % 128;
                    int parity = next % 2;
                    // The loader gets the context before the tracker's update is called, and both
                    // belong to the same session taken from target.
                    session.loader.load(context);
                    session.tracker.update();
                    int next1 = CacheLauncher.PageCacheSession.callCounter + 63;
                    CacheLauncher.PageCacheSession.stateIndex = next1 % 128;
                    if (next1 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
            default:
                {
                    BiometricAuthCallback callback = (BiometricAuthCallback) target;
                    ResultListener2 listener = (ResultListener2) payload;
                    // Steps the callback class's static counters mod 128; with sCounter 100, next
                    // is 137 and sAltCounter becomes 9.
                    int next = BiometricAuthCallback.sCounter + 37;
                    BiometricAuthCallback.sAltCounter = next % 128;
                    int parity = next % 2;
                    // The listener receives the callback's current manager together with
                    // CancelledResult.CANCELLED in either branch.
                    BiometricState manager = callback.manager;
                    if (parity == 0) {
                        listener.onItemAction(CancelledResult.CANCELLED, manager);
                        int crash = 0 / 0;
                    } else {
                        listener.onItemAction(CancelledResult.CANCELLED, manager);
                    }
                    int next1 = BiometricAuthCallback.sCounter + 55;
                    BiometricAuthCallback.sAltCounter = next1 % 128;
                    int parity1 = next1 % 2;
                    return;
                }
        }
    }
}
