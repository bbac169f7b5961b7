package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the screen-analytics SDK's events into the JSON that its event stream carries: the fields
 * that every event has, to which the session tracker adds each kind's own.
 */
public final class JsonProxy {
    public static final TaggedLogger LOGGER = new TaggedLogger("JsonProxy");

    /** The event's type, time, session number and screen number. */
    public static JSONObject toBaseJson(BaseAction event) {
        JSONObject json = new JSONObject();
        try {
            json.put("ea", event.type);
            json.put("ts", event.timestamp);
            json.put("sn", event.sessionCount);
            json.put("vn", event.sessionNumber);
        } catch (JSONException e) {
            LOGGER.logException(e, "[%s] Error in json proxy : %s", event.getClass().getSimpleName(), e.getMessage());
        }
        return json;
    }

    /** Logs a gesture event once its JSON is complete. */
    public static void postProcess(BaseAction event) {
        LOGGER.logTrace("Gesture event ready: %s", event.getClass().getSimpleName());
    }
}
