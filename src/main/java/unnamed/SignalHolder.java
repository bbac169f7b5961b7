package unnamed;

import android.os.CancellationSignal;

/**
 * Holds a platform cancellation signal together with a lock object and a guard callback. Only the
 * lock is set at construction; the other two fields start null.
 */
public final class SignalHolder {
    public CancellationSignal signal;
    public final Lock2 lock = new Lock2();
    public CancellationGuard callback;

    /**
     * Static utility methods for interacting with the {@link CancellationSignal} platform APIs.
     */
    public static final class SignalUtils {

        /**
         * Passes the call straight to the platform signal, so a null signal throws
         * NullPointerException here.
         */
        public static void cancel(CancellationSignal signal) {
            signal.cancel();
        }

        public static CancellationSignal create() {
            return new CancellationSignal();
        }
    }
}
