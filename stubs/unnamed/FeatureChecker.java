// Stand-in for the consent SDK's check of a screen's QR code setting (e.g. "OT_BANNER"), kept in its app
// configuration preferences.
package unnamed;

import android.content.Context;

public final class FeatureChecker {
    private FeatureChecker() {
    }

    public static boolean isEnabled(Context context, String screen) {
        return context != null && context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                .getBoolean("OT_QR_CODE_" + screen, false);
    }
}
