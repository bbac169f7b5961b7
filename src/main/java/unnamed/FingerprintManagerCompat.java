package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

/**
 * The fingerprint sensor behind the platform's FingerprintManager: its callback and result in
 * the form the fingerprint module uses, and the platform calls.
 */
public final class FingerprintManagerCompat {

    private FingerprintManagerCompat() {
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
        }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static final class AuthenticationResult {
        private final CryptoObject cryptoObject;

        public AuthenticationResult(CryptoObject cryptoObject) {
            this.cryptoObject = cryptoObject;
        }

        public CryptoObject getCryptoObject() {
            return cryptoObject;
        }
    }

    public static final class CryptoObject {
        private final FingerprintManager.CryptoObject platformObject;

        public CryptoObject(FingerprintManager.CryptoObject platformObject) {
            this.platformObject = platformObject;
        }

        public FingerprintManager.CryptoObject getPlatformObject() {
            return platformObject;
        }
    }

    /** Turns the platform's result into this form, under the callers' short names. */
    public static final class a_2 {
        private a_2() {
        }

        public static FingerprintManager.CryptoObject b(FingerprintManager.AuthenticationResult result) {
            return result.getCryptoObject();
        }

        public static CryptoObject f(FingerprintManager.CryptoObject cryptoObject) {
            return cryptoObject == null ? null : new CryptoObject(cryptoObject);
        }
    }

    /** The platform calls. */
    public static final class Api23 {
        private Api23() {
        }

        public static FingerprintManager getFingerprintManager(Context context) {
            return context.getSystemService(FingerprintManager.class);
        }

        public static FingerprintManager.CryptoObject wrapCryptoObject(CryptoObject cryptoObject) {
            return cryptoObject == null ? null : cryptoObject.getPlatformObject();
        }

        public static void authenticate(FingerprintManager manager, FingerprintManager.CryptoObject crypto,
                                        CancellationSignal cancel, int flags,
                                        FingerprintManager.AuthenticationCallback callback, Handler handler) {
            manager.authenticate(crypto, cancel, flags, callback, handler);
        }
    }
}
