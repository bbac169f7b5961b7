package unnamed;

import android.hardware.biometrics.BiometricManager;

/** Whether the device can authenticate with a strong biometric (API 30 and above). */
public final class AuthenticatorCheck {
    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }
}
