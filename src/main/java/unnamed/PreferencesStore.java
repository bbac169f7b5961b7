package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screen-analytics SDK's preferences, kept in the app's shared preferences under PreferenceKey names.
 */
public class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("analytics_preferences", Context.MODE_PRIVATE);
    }

    public final boolean getBoolean(PreferenceKey key, boolean defaultValue) {
        return prefs.getBoolean(key.name(), defaultValue);
    }

    // (appended)
    public final void putBoolean(PreferenceKey key, boolean value) {
        prefs.edit().putBoolean(key.name(), value).apply();
    }
}
