package unnamed;

import android.os.Build;

/** Stand-in for the ID Check SDK's device fingerprint (outside authentication SDK, no registry serves it): the build's fingerprint. */
public final class DeviceFingerprint {

    public static String get() {
        return Build.FINGERPRINT;
    }
}
