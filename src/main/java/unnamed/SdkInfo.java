package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** What the identity-check requests tell of the device and the app: the device context. */
public final class SdkInfo {
    private SdkInfo() {
    }

    /** Null when it cannot be built. */
    public static JSONObject toJson() {
        try {
            return DeviceContextBuilder.build(AppContext.context);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The same, as text. */
    public static String describe() {
        return String.valueOf(toJson());
    }
}
