package unnamed;

import android.content.SharedPreferences;

/** Reads the consent SDK's preferences. */
public final class OtPreferenceHelper {
    public static boolean getBoolean(Boolean defaultValue, SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The two values joined by the separator. */
    public static String buildKey(String first, String separator, String second) {
        return first + separator + second;
    }
}
