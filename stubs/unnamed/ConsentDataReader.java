// Stand-in for the consent SDK's reader of its stored consent data: the active profile's preferences and the
// consent profile waiting to be pushed.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentDataReader {
    public final SharedPreferences preferences;

    public ConsentDataReader(Context context) {
        preferences = new OtPreferenceManager(context).getActivePreferences();
    }

    /** The stored consent profile to push, or null when none parses. */
    public JSONObject readConsentProfile() {
        try {
            return new JSONObject(preferences.getString("CONSENT_PROFILE_TO_PUSH", ""));
        } catch (JSONException e) {
            return null;
        }
    }
}
