package unnamed;

import android.content.SharedPreferences;

/** The preferences that the consent SDK's GPP data is stored in. */
public final class PreferencesHolder {
    public SharedPreferences preferences;
}
