// Stand-in for the push SDK's property template (not carried): a job's parameters as JSON and back. The
// parameters are a map of names to values (JSON's own types); no parameters give an empty object.
package co.ralbevio.mobile.push.sdk.util.property;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertyContainerJsonTemplate {
    public JSONObject toJSON(Object parameters) throws JSONException {
        JSONObject json = new JSONObject();
        if (parameters instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) parameters).entrySet()) {
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (parameters != null) {
            throw new JSONException("Not a map of properties: " + parameters.getClass().getName());
        }
        return json;
    }

    public Object fromJSON(JSONObject json) throws JSONException {
        if (json.length() == 0) {
            return null;
        }
        Map<String, Object> parameters = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            parameters.put(key, json.get(key));
        }
        return parameters;
    }
}
