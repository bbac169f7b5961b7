/*
 * Static helpers over the private "IdcPref" preferences file, plus a check of whether either of
 * two availability sources is ready.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class PreferenceUtils2 {
    private static final String PREFS_FILE = "IdcPref";

    public static boolean isAnyConsentEnabled() {
        final ArrayList availabilities = new ArrayList();
        availabilities.add(new ConsentAvailability());
        availabilities.add(new ProfileAvailability());

        // Checks consent before profile and returns at the first ready one; with neither ready the
        // result is false.
        for (Availability a : (Availability[]) availabilities.toArray(new Availability[0])) {
            if (a.isReady()) {
                return true;
            }
        }
        return false;
    }

    public static void putPreference(final String key, final String value) {
        // AppContext.context must be set first; commit writes to disk synchronously before
        // returning.
        AppContext.context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .commit();
    }

    public static String getPreference(final String key) {
        // Returns null when the key was never stored.
        return AppContext.context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                .getString(key, null);
    }
}
