package unnamed;

import android.content.SharedPreferences;

/** Reads the consent SDK's preferences. */
public final class OtPreferenceHelper {
    public static boolean getBoolean(Boolean defaultValue, SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, defaultValue);
    }
}
