// Stand-in for the consent SDK's consent log queue: its store of consents waiting to be logged, and the
// consent integration data that the banner's script gives while a request is pending. No consent server is
// reached: the queue keeps what it is given.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentRequestQueue implements CookieDataSource {
    public final Context context;
    public final SharedPreferences preferences;
    public boolean requestPending;

    public ConsentRequestQueue(Context context) {
        this.context = context;
        this.preferences = new OtPreferenceManager(context).getActivePreferences();
    }

    @Override
    public String getScript() {
        return "OneTrust.GetDomainData().ConsentIntegrationData";
    }

    @Override
    public String getName() {
        return "ConsentIntegration";
    }

    @Override
    public void onDataReceived(String data) {
        requestPending = false;
        preferences.edit().putString("REQUEST_INFO_TO_PUSH", data).apply();
    }

    /** Adds a consent of the given type to the queue. */
    public void logConsent(int type, Context context, String identifier, String payload) throws JSONException {
        JSONArray queue = new JSONArray(preferences.getString("OT_CONSENT_LOG_QUEUE", "[]"));
        queue.put(new JSONObject().put("type", type).put("identifier", identifier).put("payload", payload));
        preferences.edit().putString("OT_CONSENT_LOG_QUEUE", queue.toString()).apply();
    }

    /** Starts sending the queued consents: with no consent server they stay queued. */
    public void start() {
        OTLogger.a(4, "ConsentRequestQueue", "queued consents: " + preferences.getString("OT_CONSENT_LOG_QUEUE", "[]"));
    }
}
