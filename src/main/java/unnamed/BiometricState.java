package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import app.session.SessionCallback;

import javax.crypto.Cipher;

/**
 * The prompt of the wallet's biometric authentication method: the platform's biometric prompt, which
 * unlocks the method's key (its cipher). A success hands the unlocked cipher on as a CipherAuthData.
 */
public final class BiometricState extends AuthenticatorBase {
    /** The biometric flow's counters, which a cancelled prompt steps. */
    public static int flowCounter;
    public static int flowIndex;

    public final Context context;
    public final String title;
    public final String subtitle;
    public final WalletValidationHandler handler;

    public BiometricState(Context context, String title, String subtitle, WalletValidationHandler handler) {
        super(title, 0);
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.handler = handler;
    }

    @Override
    public final boolean isAvailable() {
        BiometricManager manager = context.getSystemService(BiometricManager.class);
        return manager != null
                && manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    @Override
    public final void show(FragmentActivity host, CancellationSignal cancel, SessionCallback callback) {
        Cipher cipher;
        try {
            cipher = BiometricKeyManager.loadCipher();
        } catch (Exception e) {
            Logger3.trace();
            callback.onItemAction(CancelledResult.UNAVAILABLE, this);
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt.Builder(host)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setNegativeButton(host.getString(android.R.string.cancel), host.getMainExecutor(),
                        (dialog, which) -> callback.onItemAction(CancelledResult.CANCELLED, this))
                .build();
        prompt.authenticate(new BiometricPrompt.CryptoObject(cipher), cancel, host.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.onItemBound(new CipherAuthData(handler, result.getCryptoObject().getCipher()), BiometricState.this);
                    }

                    @Override
                    public void onAuthenticationError(int code, CharSequence message) {
                        callback.onItemAction(toCancelledResult(code), BiometricState.this);
                    }
                });
    }

    private static CancelledResult toCancelledResult(int code) {
        switch (code) {
            case BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED:
            case BiometricPrompt.BIOMETRIC_ERROR_CANCELED:
                return CancelledResult.CANCELLED;
            case BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT:
                return CancelledResult.TIMEOUT;
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT:
            case BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT:
                return CancelledResult.LOCKED_OUT;
            case BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS:
                return CancelledResult.NOT_ENROLLED;
            case BiometricPrompt.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricPrompt.BIOMETRIC_ERROR_HW_NOT_PRESENT:
                return CancelledResult.HARDWARE_ERROR;
            default:
                return CancelledResult.UNAVAILABLE;
        }
    }
}
