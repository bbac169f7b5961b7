// Stand-in for the push SDK's attribute JSON: an attribute as {"key", "type", "value"}.
package co.ralbevio.mobile.push.sdk.attributes;

import co.ralbevio.mobile.push.sdk.api.attribute.Attribute;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AttributeJson {
    public enum Key {
        key, type, value
    }

    private AttributeJson() {
    }

    public static JSONObject toJSON(Attribute attribute) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(Key.key.name(), attribute.getKey());
        json.put(Key.type.name(), attribute.getType());
        json.put(Key.value.name(), attribute.getValue());
        return json;
    }

    public static JSONArray toJSONArray(List<Attribute> attributes) throws JSONException {
        JSONArray array = new JSONArray();
        for (Attribute attribute : attributes) {
            array.put(toJSON(attribute));
        }
        return array;
    }

    public static List<Attribute> fromJSONArray(JSONArray array) throws JSONException {
        List<Attribute> attributes = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            attributes.add(new Attribute(json.getString(Key.key.name()), json.optString(Key.type.name(), null), json.opt(Key.value.name())));
        }
        return attributes;
    }
}
