/* Stand-in for AndroidX Biometric's AuthenticatorUtils (minified as b): the checks that BiometricAvailabilityChecker calls. */
package androidx.biometric;

import android.os.Build;

public class b {
    /** Whether the device credential is among the authenticators. */
    public static boolean b(int authenticators) {
        return (authenticators & 32768) != 0;
    }

    /** Whether the authenticators are a combination that the platform takes. */
    public static boolean c(int authenticators) {
        switch (authenticators) {
            case 0:
            case 15:
            case 255:
            case 32783:
            case 33023:
                return true;
            case 32768:
                return Build.VERSION.SDK_INT >= 30;
            default:
                return false;
        }
    }
}
