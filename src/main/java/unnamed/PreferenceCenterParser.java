package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the consent SDK's preference centre data.
 */
public final class PreferenceCenterParser {
    private PreferenceCenterParser() {
    }

    /** The preference centre's groups (its "Groups"), empty when it has none. */
    public static JSONArray getGroups(JSONObject preferenceCenterData) {
        JSONArray groups = preferenceCenterData == null ? null : preferenceCenterData.optJSONArray("Groups");
        return groups != null ? groups : new JSONArray();
    }
}
