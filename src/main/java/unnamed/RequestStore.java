package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wallet's stored requests, in its shared preferences: the list of ids, and each request as
 * JSON under its id.
 */
public final class RequestStore {
    public static final Object LOCK = new Object();
    private static final String PREFS = "wallet_requests";
    private static final String IDS = "ids";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static List<Long> loadRequestIds(Context context) {
        ArrayList<Long> ids = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs(context).getString(IDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getLong(i));
            }
        } catch (JSONException e) {
            Logger.instance.error(e, "Unreadable stored request ids");
        }
        return ids;
    }

    public static void saveRequestIds(Context context, List<Long> ids) {
        prefs(context).edit().putString(IDS, new JSONArray(ids).toString()).apply();
    }

    /** The stored requests whose id is in the saved list; unreadable ones are left out. */
    public static HashSet<StoredRequest> loadRequests(Context context) {
        HashSet<StoredRequest> requests = new HashSet<>();
        SharedPreferences prefs = prefs(context);
        for (long id : loadRequestIds(context)) {
            String json = prefs.getString(String.valueOf(id), null);
            if (json == null) {
                continue;
            }
            try {
                JSONObject request = new JSONObject(json);
                requests.add(new StoredRequest(id, request.getString("type"), request.optString("payload")));
            } catch (JSONException e) {
                Logger.instance.error(e, "Unreadable stored request " + id);
            }
        }
        return requests;
    }
}
