// Stand-in for the consent SDK's handler of its domain data (the script's GetDomainData()): the consent groups
// that the SDK's events are made from are kept in the app's default preferences; the evaluation's callback
// keeps the IAB version that the data gives.
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IabVersionSource implements CookieDataSource {
    public final Context context;

    public IabVersionSource(Context context) {
        this.context = context;
    }

    @Override
    public String getScript() {
        return "OneTrust.GetDomainData()";
    }

    @Override
    public String getName() {
        return "DomainData";
    }

    @Override
    public void onDataReceived(String data) {
        try {
            JSONArray groups = new JSONObject(data).optJSONArray("Groups");
            if (groups != null) {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("domainGroupsArray", groups.toString()).apply();
            }
        } catch (JSONException e) {
            OTLogger.e("DomainDataParser", "cannot read domain data, JSONException = " + e.getMessage());
        }
    }
}
