package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Emptiness of the consent SDK's JSON: a null or empty object or array; the screen-analytics SDK's
 * optional values, null where the key is missing or JSON null.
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

    public static String optStringOrNull(String key, JSONObject object) {
        return object.isNull(key) ? null : object.optString(key);
    }

    public static Long optLongOrNull(String key, JSONObject object) {
        return object.isNull(key) ? null : object.optLong(key);
    }

    public static Integer optIntOrNull(String key, JSONObject object) {
        return object.isNull(key) ? null : object.optInt(key);
    }
}
