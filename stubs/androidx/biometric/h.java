/*
 * Stand-in for AndroidX Biometric's BiometricManager (minified as h), with its injector and its
 * API 29 and API 30 helpers: the members that BiometricAvailabilityChecker calls.
 */
package androidx.biometric;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import java.lang.reflect.Method;

public class h {
    public final c b;
    /** The platform's manager, from API 29; null below. */
    public final BiometricManager a;

    public h(c injector) {
        this.b = injector;
        this.a = Build.VERSION.SDK_INT >= 29 ? injector.a.getSystemService(BiometricManager.class) : null;
    }

    /** Whether a fingerprint can authenticate: 12 without a reader, 11 with no finger enrolled, else 0. */
    public int a() {
        Context context = b.a;
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return 12;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected()) {
            return 12;
        }
        return manager.hasEnrolledFingerprints() ? 0 : 11;
    }

    /** The platform calls of API 29. */
    public static class a {
        public static int a(BiometricManager manager) {
            return manager.canAuthenticate();
        }

        /** canAuthenticate(CryptoObject), hidden on API 29; null where the platform has none. */
        public static Method c() {
            try {
                return BiometricManager.class.getMethod("canAuthenticate", BiometricPrompt.CryptoObject.class);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    }

    /** The platform call of API 30. */
    public static class b {
        public static int a(BiometricManager manager, int authenticators) {
            return manager.canAuthenticate(authenticators);
        }
    }

    /** The default injector: the application's context. */
    public static class c {
        public final Context a;

        public c(Context context) {
            this.a = context.getApplicationContext();
        }
    }
}
