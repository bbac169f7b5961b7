/*
 * Static helpers around two platform calls. One asks the biometric manager whether strong
 * biometrics or the device credential can authenticate. The other calls setSystemBarsAppearance
 * with zero as both appearance and mask.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.view.WindowInsetsController;

public final class DeviceCompatUtils {
    public static int getAuthenticatorStatus(BiometricManager biometricManager) {
        return biometricManager.canAuthenticate(32783);  // BIOMETRIC_STRONG | DEVICE_CREDENTIAL
    }
    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
