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

    // (appended)
    /** Told which key changed, each time a PreferenceKey entry of these preferences changes. */
    public interface PreferenceListener {
        void onPreferenceChanged(PreferenceKey key);
    }

    public final java.util.List<PreferenceListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    // Kept here: the shared preferences hold their change listeners only weakly.
    public final SharedPreferences.OnSharedPreferenceChangeListener changeListener = (sharedPreferences, name) -> {
        for (PreferenceKey key : PreferenceKey.values()) {
            if (key.name().equals(name)) {
                for (PreferenceListener listener : listeners) {
                    listener.onPreferenceChanged(key);
                }
            }
        }
    };

    public final void addListener(PreferenceListener listener) {
        if (listeners.isEmpty()) {
            prefs.registerOnSharedPreferenceChangeListener(changeListener);
        }
        listeners.add(listener);
    }

    public final int getInt(PreferenceKey key, int defaultValue) {
        return prefs.getInt(key.name(), defaultValue);
    }

    public final void putInt(PreferenceKey key, int value) {
        prefs.edit().putInt(key.name(), value).apply();
    }

    public final String getString(PreferenceKey key, String defaultValue) {
        return prefs.getString(key.name(), defaultValue);
    }
}
