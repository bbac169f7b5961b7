package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Emptiness of the consent SDK's JSON: a null or empty object or array.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean isEmptyObject(JSONObject object) {
        return object == null || object.length() == 0;
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
