/*
 * Handles a string result for a CookieDataSource and updates the shared ConsentState. Sources
 * other than ConsentRequestQueue get the value forwarded and mark their step done; the
 * IabVersionSource result is also parsed, saved and followed by starting a ConsentRequestQueue.
 * Once both the cookie-handler and IAB-version flags are set on the same state, created events are
 * broadcast and flushed. A ConsentRequestQueue with a request pending gets the value forwarded;
 * otherwise the value is treated as a consent result and logged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.ValueCallback;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class EvaluateValuesCallback implements ValueCallback {
    public final ConsentState state;
    public final CookieDataSource source;

    public EvaluateValuesCallback(final ConsentState state, final CookieDataSource source) {
        this.state = state;
        this.source = source;
    }

    @Override
    public final void onReceiveValue(final Object o) {
        final String s = (String)o;
        if (!(this.source instanceof ConsentRequestQueue)) {
            final Context context = this.state.context;
            OTLogger.a(3, "OTEvaluateValues", "method = " + this.source.getName() + " onReceiveValue = " + s);
            this.source.onDataReceived(s);
            if (this.source instanceof OcspCookieHandler) {
                this.state.cookieHandlerEvaluated = true;
            }
            if (this.source instanceof IabVersionSource) {
                this.state.iabVersionEvaluated = true;
                String optString;
                try {
                    // optString yields "" when IabType is absent, and a parse failure sets "" as
                    // well, so iabVersion is never null here.
                    optString = new JSONObject(s).optString("IabType");
                }
                catch (JSONException e) {
                    OTLogger.e("DomainDataParser", "cannot find iab version, JSONException = " + e.getMessage());
                    optString = "";
                }
                OTLogger.a(3, "DomainDataParser", "iab version = " + optString);
                final ConsentState state = this.state;
                state.iabVersion = optString;
                final SharedPreferences preferences = state.preferences;
                // Writes the preference only when it is missing or holds a different value; a
                // stored value equal to the new one causes no write.
                if (preferences.contains("OT_IAB_VERSION")) {
                    if (!preferences.getString("OT_IAB_VERSION", "").equals(state.iabVersion)) {
                        preferences.edit().putString("OT_IAB_VERSION", state.iabVersion).apply();
                    }
                }
                else {
                    preferences.edit().putString("OT_IAB_VERSION", state.iabVersion).apply();
                }
                new ConsentRequestQueue(context).start();
            }
            // Checked on every non-queue result, so once both flags are set on this state each
            // later such result sends and flushes the events again.
            if (this.state.iabVersionEvaluated && this.state.cookieHandlerEvaluated) {
                OTLogger.a(4, "OTEvaluateValues", "Create event status");
                final EventBroadcaster eventBroadcaster = new EventBroadcaster(context);
                eventBroadcaster.sendCreatedEvents();
                eventBroadcaster.flushEvents(false);
            }
        }
        else if (((ConsentRequestQueue)this.source).requestPending) {
            this.source.onDataReceived(s);
        }
        else {
            final Context context = this.state.context;
            OTLogger.a(4, "OTEvaluateValues", "evaluated consent result =" + s);
            // Null-or-undefined results skip consent logging and are only logged.
            if (OtUtils.isNullOrUndefined(s)) {
                OTLogger.a(4, "OTEvaluateValues", "consent logging disabled " + s);
            }
            else {
                try {
                    // A JSONException while logging consent is caught and logged, not rethrown.
                    new ConsentRequestQueue(context).logConsent(5, context, "", s);
                }
                catch (JSONException e) {
                    OTLogger.e("OTEvaluateValues", "error in updating consent : " + e.getMessage());
                }
            }
        }
    }
}
