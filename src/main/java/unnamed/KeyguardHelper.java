package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

/** The phone's keyguard, as the biometric availability check reads it. */
public final class KeyguardHelper {
    private KeyguardHelper() {
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    /** Whether a PIN, pattern or password protects the phone. */
    public static boolean isDeviceSecure(KeyguardManager manager) {
        return manager.isDeviceSecure();
    }
}
