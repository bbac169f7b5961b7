/*
 * Builds a map from SDK event names to consent values out of two JSON strings in the default
 * shared preferences, saves that map back as a string and sends one broadcast per event whose
 * value changed. sendCreatedEvents fills eventsWithStatus. flushEvents then reads the string saved
 * by the previous flush, saves the current map and calls sendEventBroadcasts with the old string,
 * so events whose value is unchanged are skipped. The map is an instance field that nothing here
 * clears, so entries carry over across calls.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventBroadcaster {
    public final Context context;
    /**
     * Keys are event names wrapped in double quotes. Values are the group's consent value, or -1
     * when the consent object has no entry for the group.
     */
    public final HashMap<String, Integer> eventsWithStatus = new HashMap<>();

    public EventBroadcaster(Context context) {
        this.context = context;
    }

    public final void sendCreatedEvents() {
        OTLogger.a(4, "SendEventBroadcast", "Create event called");
        // With a null context the method does nothing, not even the incomplete-data logging.
        if (context != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            String domainData = sharedPreferences.getString("domainGroupsArray", null);
            String optanonCookie = sharedPreferences.getString("optanonCookieConsentGroups", null);
            if (domainData == null || optanonCookie == null) {
                OTLogger.a(4, "SendEventBroadcast", "Not able to create Events, data is not complete");
                OTLogger.a(4, "SendEventBroadcast", "domainData = " + domainData);
                OTLogger.a(4, "SendEventBroadcast", " optanonCookie = " + optanonCookie);
                return;
            }
            try {
                OTLogger.a(4, "SendEventBroadcast", "Creating event");
                // Both strings are lowercased before parsing. Keys such as customgroupid and sdkid
                // are matched in lowercase, and group ids and event names also come out lowercase.
                JSONArray domainGroups = new JSONArray(domainData.toLowerCase());
                JSONObject consentGroups = new JSONObject(optanonCookie.toLowerCase());
                for (int i = 0; i < domainGroups.length(); i++) {
                    JSONObject group = domainGroups.getJSONObject(i);
                    if (group.has("customgroupid") && group.has("cookies")) {
                        String customGroupId = group.getString("customgroupid");
                        int value = -1;
                        // For example, with a consent object {"c0002":1}, a group whose id is
                        // c0002 gives value 1 and a group c0003 gives -1.
                        if (consentGroups.has(customGroupId)) {
                            value = consentGroups.getInt(customGroupId);
                        }
                        final JSONArray cookies = group.getJSONArray("cookies");
                        for (int j = 0; j < cookies.length(); j++) {
                            JSONObject cookie = cookies.getJSONObject(j);
                            if (cookie.has("sdkid")) {
                                String eventName = cookie.getString("sdkid");
                                // Replacing the whole name with its quoted form turns abc into
                                // "abc" with the quotes included. A later group listing the same
                                // sdkid overwrites the earlier value.
                                eventsWithStatus.put(eventName.replace(eventName, "\"" + eventName + "\""), value);
                                OTLogger.a(4, "SendEventBroadcast", "EventName = " + eventName + "  Event value = " + value);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error ends the loop partway through, and events added before it stay in
                // the map.
                OTLogger.a(4, "SendEventBroadcast", "error in json parsing for domainData = ".concat(String.valueOf(domainData)));
            }
        }
    }

    public final void sendEventBroadcasts(String previousStatus, HashMap<String, Integer> hashMap) throws JSONException {
        for (Map.Entry<String, Integer> next : hashMap.entrySet()) {
            String key = next.getKey();
            int intValue = next.getValue();
            // An event is skipped only when the old string exists and holds its unquoted name with
            // an equal value. For example, an old entry abc=1 suppresses a current value of 1, but
            // a current value of 0 is sent.
            if (!OtUtils.isNullOrUndefined(previousStatus)) {
                // The old string is parsed again for every entry, and a JSONException ends the
                // loop and propagates to the caller; flushEvents catches it.
                JSONObject previousEvents = new JSONObject(previousStatus);
                String eventName = TextUtil.trimEnds(key, 1, 1);
                if (previousEvents.has(eventName) && previousEvents.getInt(eventName) == intValue) {
                    OTLogger.a(4, "SendEventBroadcast", "Event status not changed for = ".concat(key));
                    continue;
                }
            }
            // Trimming one character from each end removes the quotes added in sendCreatedEvents,
            // giving the raw event name as the intent action.
            String broadcastAction = TextUtil.trimEnds(key, 1, 1);
            OTLogger.a(4, "SendEventBroadcast", "Sending " + broadcastAction + " event broadcast, value = " + intValue);
            Intent intent = new Intent(broadcastAction);
            intent.putExtra("eventStatus", intValue);
            // setPackage limits delivery to this application's own package.
            intent.setPackage(context.getApplicationContext().getPackageName());
            context.sendBroadcast(intent);
        }
    }

    /**
     * When the map is empty, nothing is saved or sent, including the interaction broadcast.
     */
    public final void flushEvents(boolean didReopenAlertDialog) {
        if (eventsWithStatus.size() > 0) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            // The old string is read before the new one is written, so the comparison runs against
            // the state saved by the previous flush.
            String string = sharedPreferences.getString("sdkEventsWithStatus", null);
            String value2 = String.valueOf(this.eventsWithStatus);
            if (!OtUtils.isNullOrUndefined(value2)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("sdkEventsWithStatus", value2);
                OTLogger.a(4, "EventStatus", value2);
                editor.apply();
            }
            try {
                sendEventBroadcasts(string, eventsWithStatus);
                // The interaction broadcast goes out only after the per-event broadcasts, and it
                // is not sent if parsing the old data threw.
                if (didReopenAlertDialog) {
                    OTLogger.a(4, "SendEventBroadcast", "Sending broadcast for User Interaction event");
                    Intent intent2 = new Intent("OTSDKInteractedWith");
                    intent2.setPackage(this.context.getApplicationContext().getPackageName());
                    this.context.sendBroadcast(intent2);
                }
            } catch (JSONException e) {
                OTLogger.a(4, "SendEventBroadcast", "error in json parsing for old data = ".concat(String.valueOf(string)));
            }
        }
    }
}
