package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The failed FIDO attempts of this run, by kind (ENROLLMENT_ATTEMPTS, AUTHENTICATION_ATTEMPTS):
 * each one's code and message, sent with the next acknowledgement as its attemptDetails.
 */
public final class MessageUtils2 {
    private static final MessageUtils2 INSTANCE = new MessageUtils2();
    private static final Map<String, JSONArray> attempts = new ConcurrentHashMap<>();

    private MessageUtils2() {
    }

    public static MessageUtils2 getInstance() {
        return INSTANCE;
    }

    /** Adds a failed attempt to its kind's list. */
    public static void store(String kind, CertificateError attempt) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("code", attempt.code);
            entry.put("message", attempt.message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        JSONArray list = attempts.get(kind);
        if (list == null) {
            list = new JSONArray();
            attempts.put(kind, list);
        }
        list.put(entry);
    }

    /** The failed attempts of a kind, oldest first; empty when there were none. */
    public static JSONArray getAttemptDetails(String kind) {
        JSONArray list = attempts.get(kind);
        return list != null ? list : new JSONArray();
    }

    /** Forgets a kind's attempts, once an acknowledgement has gone through. */
    public static void clear(String kind) {
        attempts.remove(kind);
    }
}
