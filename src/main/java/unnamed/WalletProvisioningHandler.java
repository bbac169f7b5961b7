/*
 * Wraps a WalletProvisioner built from a context and a callback gateway, and starts it on its own
 * background thread. start gives the provisioner a new handler, names and starts a HandlerThread
 * with a decoded name, then posts a WalletTask to a handler on that thread's looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.sdk.exception.WalletValidationException;
import fr.melvania.android.model.WalletProvisioningCallbackGateway;

public final class WalletProvisioningHandler {

    /**
     * Resources used to Welvivik SDK
     */
    public final WalletProvisioner sdk;

    /**
     * Constructor
     */
    public WalletProvisioningHandler(final Context context, final WalletProvisioningCallbackGateway callback) throws WalletValidationException {
        // The provisioner may throw WalletValidationException, which propagates from here.
        this.sdk = new WalletProvisioner(context, callback);
    }

    /**
     * This method is responsible to start the sdk: it starts the sdk's handler thread
     * and posts a task to it
     */
    public void start() {
        WalletProvisioner sdk = this.sdk;
        Logger3.trace();
        Logger3.debug();
        Logger3.trace();
        Logger3.trace();
        Logger3.debug();
        sdk.handler = new WalletHandler(0);
        // Under normal values the shifts give 0 and MeasureSpec.getMode(0) is 0, so count is 31,
        // offset is 40 and seed is 0.
        int count = 31 - (KeyEvent.getMaxKeyCode() >> 16);
        int offset = 40 - View.MeasureSpec.getMode(0);
        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        WalletProvisioner.decode(count, offset, seed, result);
        String threadName = ((String) result[0]).intern();
        (sdk.handlerThread = new HandlerThread(threadName)).start();
        // getLooper blocks until the started thread has created its looper, so the thread must be
        // started before this call.
        Looper looper = sdk.handlerThread.getLooper();
        Handler handler = new WalletHandler(looper);
        // The task runs later on the background thread, not inside start.
        handler.post(new WalletTask(sdk, 7));
        int state = WalletProvisioner.stateIndexA + 105;
        WalletProvisioner.stateIndexB = state % 128;
        if (state % 2 == 0) {
            int trap = 7 / 0;
        }
    }

}
