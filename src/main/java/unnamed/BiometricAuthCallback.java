/*
 * Turns BiometricPrompt callbacks into results for a ResultListener2 by posting runnables to the
 * given Handler instead of calling the listener directly. Error codes are mapped to a
 * CancelledResult. On success the crypto object's cipher is run through the manager's secure
 * storage cipher handler. After an error or a success, the HandlerThread passed in is stopped with
 * quitSafely. onAuthenticationFailed leaves it running, because the prompt keeps accepting
 * attempts after a rejected biometric. Static counters are updated along each path.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.ViewConfiguration;

import androidx.biometric.BiometricPrompt;

import auth.crypto.CryptoException2;
import auth.listener.BiometricResultListener;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    // Branch counters updated on the call paths
    public static int counterLow;
    public static int counterHigh = 1;
    public final ResultListener2 callback;
    public final Handler handler;
    public final HandlerThread callbackThread;
    public final BiometricState manager;

    /**
     * handler is the MainHandler that receives every posted result, and thread is the one stopped
     * once an error or success arrives.
     */
    public BiometricAuthCallback(BiometricState manager, MainHandler handler, BiometricResultListener callback, HandlerThread thread) {
        this.manager = manager;
        this.handler = handler;
        this.callback = callback;
        this.callbackThread = thread;
    }

    /**
     * Forwards the manager to the listener as a dismissal.
     */
    public static void notifyDismissed(BiometricAuthCallback authCallback, ResultListener2 listener) {
        int i = counterLow + 23;
        counterHigh = i % 128;
        int i1 = i % 2;
        listener.onDismissed(authCallback.manager);
        int i2 = counterLow + 107;
        counterHigh = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Forwards the manager and the given CancelledResult to the listener.
     */
    public static void notifyResult(BiometricAuthCallback authCallback, ResultListener2 listener, CancelledResult result) {
        int i = counterHigh + 95;
        counterLow = i % 128;
        int i1 = i % 2;
        listener.onResult(result, authCallback.manager);
        if (i1 != 0) {
            throw null;
        }
    }

    /**
     * Under BiometricPrompt's error constants, 7 and 9 are the temporary and permanent lockouts,
     * 10 is a user cancel, 11 and 14 mean no biometric or device credential is enrolled, and 13 is
     * the negative button.
     */
    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Logger3.trace();
        ResultListener2 callback = this.callback;
        Handler handler = this.handler;
        CancelledResult result;
        switch (errorCode) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 8:
            case 12:
                result = CancelledResult.HARDWARE_ERROR;
                break;
            case 3:
                result = CancelledResult.TIMEOUT;
                break;
            case 7:
            case 9: {
                result = CancelledResult.LOCKED_OUT;
                int i1 = counterHigh + 7;
                counterLow = i1 % 128;
                int i2 = i1 % 2;
                break;
            }
            case 10:
                result = CancelledResult.CANCELLED;
                break;
            case 11:
            case 14:
                result = CancelledResult.NOT_ENROLLED;
                break;
            case 13:
                // Negative button: dismissed through its own handler when one is set
                if (this.manager.getNegativeButtonHandler() != null) {
                    int i1 = counterLow + 87;
                    counterHigh = i1 % 128;
                    if (i1 % 2 == 0) {
                        handler.post(new DismissRunnable(4, this, callback));
                        throw null;
                    }
                    // Leaving result null skips the shared post below, while the thread is still
                    // quit at the end.
                    handler.post(new CancelRunnable(3, this, callback));
                    result = null;
                    break;
                }
                result = CancelledResult.CANCELLED;
                break;
            // Codes not listed, such as 6 or anything above 14, are reported as NOT_ENROLLED.
            default:
                result = CancelledResult.NOT_ENROLLED;
                break;
        }
        // Only a non-null result is posted, wrapped in a runnable that carries this callback, the
        // listener and the result.
        if (result != null) {
            int i1 = counterLow + 11;
            counterHigh = i1 % 128;
            if (i1 % 2 == 0) {
                handler.post(new ErrorRunnable(1, this, callback, result));
                int i2 = 95 / 0;
            } else {
                handler.post(new ResultRunnable(5, this, callback, result));
            }
            int i2 = counterLow + 115;
            counterHigh = i2 % 128;
            int i3 = i2 % 2;
        }
        // Runs after every error path, including the negative-button one; quitSafely still lets
        // messages that are already due finish first.
        this.callbackThread.quitSafely();
    }

    /**
     * A rejected biometric is not final: only the counters move, no listener is called, and the
     * thread keeps running.
     */
    @Override
    public final void onAuthenticationFailed() {
        int i = counterLow + 123;
        counterHigh = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        HandlerThread callbackThread = this.callbackThread;
        int i = counterHigh + 75;
        counterLow = i % 128;
        int i1 = i % 2;
        ViewConfiguration.getMaximumFlingVelocity();
        // The finally block quits the thread on every exit, including the early returns for a
        // missing crypto object or cipher.
        try {
            Logger3.trace();
            BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            ResultListener2 callback = this.callback;
            Handler handler = this.handler;
            // A null crypto object means authentication was not bound to a cipher, so a separate
            // runnable reports the outcome without decrypting.
            if (cryptoObject == null) {
                Logger3.trace();
                handler.post(new ListenerResultTask(6, this, callback));
                return;
            }
            Cipher cipher = cryptoObject.getCipher();
            try {
                // A crypto object that has no Cipher is reported through a failure runnable
                // instead of being processed.
                if (cipher == null) {
                    int i2 = counterLow + 107;
                    counterHigh = i2 % 128;
                    int i3 = i2 % 2;
                    Logger3.trace();
                    handler.post(new FailureRunnable(4, this, callback));
                    return;
                }
                // The authenticated cipher goes to the secure storage's cipher handler, and the
                // returned bytes reach the listener through a success runnable.
                byte[] data = this.manager.secureStorage.cipherHandler().process(cipher);
                Logger3.trace();
                handler.post(new SuccessRunnable(this, callback, data, 1));
            } catch (IllegalBlockSizeException | BadPaddingException | CryptoException2 | IllegalArgumentException exception) {
                Logger3.trace();
                handler.post(new DispatchRunnable5(3, this, callback));
                return;
            }
            int i2 = counterHigh + 91;
            counterLow = i2 % 128;
            int i3 = i2 % 2;
        } finally {
            callbackThread.quitSafely();
        }
    }
}
