/*
 * Reads and broadcasts consent statuses for groups, stored as a JSON object in default shared
 * preferences. getGroupStatus looks up one group in that stored JSON. syncGroupStatuses walks a
 * JSON of current statuses, passes the tracked parent group's status to ConsentUpdater, and sends
 * an app-scoped broadcast for each new or changed group. The context field holds a JsonParser3
 * (no-arg constructor), a Context (Context constructor) or null (int constructor); getWebViewId
 * casts it to JsonParser3 and the other methods cast it to Context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CustomGroupConsent implements WebViewIdProvider {
    public Object context;

    public CustomGroupConsent() {
        JsonParser3 parser = new JsonParser3();
        this.context = parser;
    }

    @Override
    public final long getWebViewId(WebView webView) {
        // Kotlin's parameter check throws NullPointerException on a null WebView before any id is
        // computed.
        Intrinsics.checkNotNullParameter(webView, "webView");
        ((JsonParser3) this.context).getClass();
        // Uses the identity hash, so the same WebView instance keeps the same id for its lifetime.
        return System.identityHashCode(webView);
    }

    /** Returns the stored consent status of the given group, or -1 when it is unknown. */
    public final int getGroupStatus(String groupId) {
        OTLogger.a(4, "CustomGroupDetails", "Fetch Group status called");
        int status = -1;
        // A null or empty id returns -1 without touching preferences.
        if (groupId != null && !StringUtils4.isNullOrEmpty(groupId)) {
            Context context = (Context) this.context;
            // Built through the int constructor, context is null, so this branch is skipped and -1
            // is returned.
            if (context != null) {
                String string = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                        .getString("optanonCookieConsentGroups", "");
                if (string != null) {
                    if (!StringUtils4.isNullOrEmpty(string)) {
                        String key = groupId.toLowerCase();
                        JSONObject object = null;
                        try {
                            // Both the key and the whole stored JSON are lowercased, so "C0002"
                            // matches a stored "c0002":1 and yields 1.
                            object = new JSONObject(string.toLowerCase());
                            OTLogger.a(4, "CustomGroupDetails", "optanonCookiesValue = " + object);
                            if (object.has(key)) {
                                // A value that getInt cannot read throws JSONException, which is
                                // caught, so status stays -1.
                                status = object.getInt(key);
                            }
                        } catch (JSONException e) {
                            OTLogger.a(4, "CustomGroupDetails",
                                    "error in json parsing for optanonCookiesValue = " + object);
                        }
                    } else {
                        OTLogger.a(4, "CustomGroupDetails", "optanonCookiesValue not set.");
                    }
                }
            }
        }
        return status;
    }

    /** Broadcasts every group whose status differs from the previous statuses. */
    public final void syncGroupStatuses(String previousStatuses, String currentStatuses, boolean skipUpdate) {
        String trackedGroupId = OtUtils.getParentIdForGroups((Context) context);
        try {
            JSONObject object = new JSONObject(currentStatuses);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {
                String groupId = iterator.next();
                int status = object.getInt(groupId);
                // Only the group matching the tracked parent id, ignoring case, drives
                // ConsentUpdater, and only when skipUpdate is false. A status of 1 means
                // consented; 0, -1 or any other value means not consented.
                if (!skipUpdate && !TextUtils.isEmpty(trackedGroupId) && trackedGroupId.equalsIgnoreCase(groupId)) {
                    ConsentUpdater updater = new ConsentUpdater((Context) context);
                    boolean consented = true;
                    if (status != 1) {
                        consented = false;
                    }
                    updater.update(consented, false);
                }
                if (!StringUtils4.isNullOrEmpty(previousStatuses)) {
                    JSONObject previous = new JSONObject(previousStatuses);
                    // The previous JSON is parsed again for every key, and its keys are matched
                    // case-sensitively. With previous {"c1":1} and current {"c1":1,"c2":0}, c1 is
                    // skipped and only c2 is broadcast.
                    if (previous.has(groupId) && previous.getInt(groupId) == status) {
                        continue;
                    }
                }
                OTLogger.a(4, "CustomGroupDetails", "Sending " + groupId + " groupId broadcast, value = " + status);
                // The intent action is the group id itself and the status travels in the
                // "eventStatus" extra.
                Intent intent = new Intent(groupId);
                intent.putExtra("eventStatus", status);
                // Restricting the intent to this app's package keeps other apps from receiving it.
                intent.setPackage(((Context) context).getApplicationContext().getPackageName());
                ((Context) context).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            // Any JSON error, in either string, ends the loop; broadcasts already sent for earlier
            // keys stay sent.
            OTLogger.e("CustomGroupDetails", "Error on JSON object creation e = " + e);
        }
    }

    public CustomGroupConsent(int i) {
    }

    public CustomGroupConsent(Context context) {
        this.context = context;
    }
}
