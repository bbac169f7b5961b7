package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** A JSON object's entries as text, in the object's key order (a web view's request headers). */
public final class JsonMaps {
    private JsonMaps() {
    }

    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.optString(key));
        }
        return map;
    }
}
