/*
 * Forwards a result, together with the held authenticator target, to the dispatcher's onItemAction
 * after a trace log, as a device-credential callback. dispatchDefault always sends
 * CancelledResult.DEFAULT, while dispatchEvent sends the caller's result.
 */
package unnamed;

import android.os.Handler;

public final class ActionDispatcher implements DeviceCredentialFragment.DeviceCredentialCallback {
    public ResultListener2 dispatcher;

    public Handler handler;

    /**
     * Static counters shared by all instances; each dispatch method advances them and keeps them
     * in 0..127 through % 128.
     */
    public static int readIndex;
    public static int writeIndex;

    static {
        writeIndex = 0;
        readIndex = 1;
    }

    public BiometricAuthenticator target;

    // region Public Methods

    public final void dispatchDefault() {
        // Worked example: with readIndex at its initial 1, i is 98, so writeIndex becomes 98 and
        // parity is 0.
        int i = readIndex + 97;
        writeIndex = i % 128;
        int parity = i % 2;
        BiometricAuthenticator currentTarget = this.target;
        ResultListener2 currentDispatcher = this.dispatcher;
        if (parity != 0) {
            Logger3.trace();
            currentDispatcher.onItemAction(CancelledResult.DEFAULT, currentTarget);
            throw null;
        } else {
            Logger3.trace();
            currentDispatcher.onItemAction(CancelledResult.DEFAULT, currentTarget);
        }
    }

    /**
     * dispatcher must be set before this call, or the onItemAction call throws
     * NullPointerException; target is passed along as it is.
     */
    public final void dispatchEvent(CancelledResult result) {
        int i = writeIndex + 27;
        readIndex = i % 128;
        int parity = i % 2;
        Logger3.trace();
        this.dispatcher.onItemAction(result, this.target);
        int j = readIndex + 37;
        writeIndex = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }
    // endregion
}
