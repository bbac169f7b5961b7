package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON format that the screen-analytics SDK's configuration is read with. */
public final class ConfigurationFormat {
    /** Throws IllegalArgumentException when raw is not a JSON object. */
    public final Configuration.Data decode(String raw) {
        try {
            return new Configuration.Data(new JSONObject(raw));
        } catch (JSONException e) {
            throw new IllegalArgumentException("configuration is not a JSON object", e);
        }
    }
}
