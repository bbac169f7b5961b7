// Stand-in for the consent SDK's check of a flag of its app configuration preferences (e.g. "OT_TV_CONTAINER").
package unnamed;

import android.content.Context;

public final class PreferenceFlags {
    private PreferenceFlags() {
    }

    public static boolean isSet(Context context, String flag) {
        return context != null && context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                .getBoolean(flag, false);
    }
}
