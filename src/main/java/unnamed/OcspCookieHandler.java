/*
 * Takes the consent cookie JSON produced by the script that getScript returns and saves the raw
 * string and its parsed consent groups in the default shared preferences. It then syncs per-group
 * statuses against the previous groups and, on request, sends created events. onDataReceived
 * passes false for both flags, so no events are sent on that path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

public final class OcspCookieHandler implements CookieDataSource {
    public final Context context;
    public final SharedPreferences preferences;

    public OcspCookieHandler(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final void saveCookieData(String str, boolean z, boolean z2) {
        ParsedCookie parsedCookie = null;
        if (StringUtils4.isNullOrEmpty(str)) {
            return;
        }
        try {
            parsedCookie = new CookieParser(str).parse();
        } catch (JSONException | UnsupportedEncodingException e) {
            OTLogger.e("OCSPValues", PreferenceUtils.startBuilder("Cookie string = ", str, " parsing error = ").append(e.toString()).toString());
        }
        // The previous groups are read before the editor overwrites them, so the old and new
        // values can both be passed to the sync below.
        String string = this.preferences.getString("optanonCookieConsentGroups", null);
        String str2 = parsedCookie != null ? parsedCookie.consentGroups : null;
        SharedPreferences.Editor edit = this.preferences.edit();
        OTLogger.a(3, "OCSPValues", "optanon cookie data = " + str);
        edit.putString("completeOptanonCookie", str);
        edit.putString("optanonCookieConsentGroups", str2);
        edit.apply();
        OtUtils.logCookieConsentValues(this.context);
        if (!StringUtils4.isNullOrEmpty(str2)) {
            new CustomGroupConsent(this.context).syncGroupStatuses(string, str2, z);
        }
        if (z2) {
            OTLogger.a(4, "OCSPValues", "Create event status for CCPA changes");
            EventBroadcaster eventBroadcaster = new EventBroadcaster(this.context);
            eventBroadcaster.sendCreatedEvents();
            eventBroadcaster.flushEvents(true);
        }
    }

    @Override
    public final String getScript() {
        return "JSON.stringify(window.OneTrust.otCookieData)";
    }

    @Override
    public final String getName() {
        return "OCSPValues";
    }

    @Override
    public final void onDataReceived(String str) {
        saveCookieData(str, false, false);
    }
}
