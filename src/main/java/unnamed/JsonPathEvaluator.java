package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Finds a value in a JSON body by a dotted path ("$.a.b[0].c", the "$." optional), as the
 * network-capture SDK's rules name body attributes.
 */
public final class JsonPathEvaluator {
    private JsonPathEvaluator() {
    }

    /** The value at {@code path}, as text when {@code asText} is set; null when the body or the value is missing. */
    public static Object evaluate(String path, LazyValue body, boolean asText) {
        if (body == null || body.text == null) {
            return null;
        }
        Object node;
        try {
            node = new JSONTokener(body.text).nextValue();
        } catch (JSONException e) {
            return null;
        }
        String trimmed = path.startsWith("$.") ? path.substring(2) : path.startsWith("$") ? path.substring(1) : path;
        for (String part : trimmed.split("\\.")) {
            if (part.isEmpty()) {
                continue;
            }
            String name = part;
            int bracket = part.indexOf('[');
            if (bracket >= 0) {
                name = part.substring(0, bracket);
            }
            if (!name.isEmpty()) {
                if (!(node instanceof JSONObject) || !((JSONObject) node).has(name)) {
                    return null;
                }
                node = ((JSONObject) node).opt(name);
            }
            while (bracket >= 0) {
                int close = part.indexOf(']', bracket);
                if (close < 0 || !(node instanceof JSONArray)) {
                    return null;
                }
                int index;
                try {
                    index = Integer.parseInt(part.substring(bracket + 1, close));
                } catch (NumberFormatException e) {
                    return null;
                }
                node = ((JSONArray) node).opt(index);
                bracket = part.indexOf('[', close);
            }
        }
        if (node == null || node == JSONObject.NULL) {
            return null;
        }
        return asText ? String.valueOf(node) : node;
    }
}
