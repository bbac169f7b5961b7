/*
 * Listener for mobile SDK events whose behaviour depends on kind. Kind 0 treats the extension as
 * an IdentityExtension and turns an "aid" value in the event data into a one-time AVID identity
 * sync request. Any other kind treats it as a UserProfileExtension and passes on a list of profile
 * keys to remove. The cast happens on each event, so a kind that does not match the extension's
 * real class fails with ClassCastException.
 */
package unnamed;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.VisitorID;
import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.userprofile.UserProfileExtension;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExtensionEventHandler2 implements ExtensionEventListener {
    public final int kind;
    public final Extension extension;

    public ExtensionEventHandler2(Extension extension2, int i) {
        this.kind = i;
        this.extension = extension2;
    }

    @Override
    public final void hear(Event event) {
        switch (this.kind) {
            case 0:
                IdentityExtension identityExtension = (IdentityExtension) this.extension;
                // Throws NullPointerException here if no extension was supplied.
                identityExtension.getClass();
                Map<String, Object> data = event.e;
                if (data != null) {
                    String aid = DataReader.optString("aid", null, data);
                    // An absent or empty aid ends handling without any log.
                    if (!StringUtils3.isNullOrEmpty(aid)) {
                        ExtensionStore aidCallback = identityExtension.d;
                        if (aidCallback != null) {
                            ExtensionStoreImpl aidSyncListener = (ExtensionStoreImpl) aidCallback;
                            // Tests the key's presence, not its value, so once the key is stored
                            // these preferences never allow the sync again.
                            if (!aidSyncListener.preferences.contains("ADOBEMOBILE_AID_SYNCED")) {
                                // Stored before the event is sent, so any later event carrying an
                                // aid sees the key and skips.
                                aidSyncListener.setBoolean("ADOBEMOBILE_AID_SYNCED", true);
                                // Payload: visitoridentifiers maps AVID to the aid, plus
                                // authentication state UNKNOWN, forcesync false and issyncevent
                                // true.
                                HashMap hashMap = new HashMap();
                                hashMap.put("AVID", aid);
                                HashMap hashMap2 = new HashMap();
                                hashMap2.put("visitoridentifiers", hashMap);
                                hashMap2.put("authenticationstate", VisitorID.AuthenticationState.UNKNOWN.getValue());
                                hashMap2.put("forcesync", false);
                                hashMap2.put("issyncevent", true);
                                Event.Builder builder = new Event.Builder("AVID Sync", "com.adobe.eventType.identity", "com.adobe.eventSource.requestIdentity");
                                builder.d(hashMap2);
                                identityExtension.a.c(builder.a());
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                UserProfileExtension userProfileExtension = (UserProfileExtension) this.extension;
                if (userProfileExtension.b == null) {
                    Logger5.log("UserProfile", "UserProfileExtension", "Unable to work with Persisted profile data.");
                    return;
                }
                Map<String, Object> map = event.e;
                // Null and empty data are rejected the same way, with one log line.
                if (map == null || map.isEmpty()) {
                    Logger5.log("UserProfile", "UserProfileExtension", "Unexpected Null Value (event data), discarding the user profile request reset event.");
                    return;
                } else if (!map.containsKey("userprofileremovekeys")) {
                    Logger5.log("UserProfile", "UserProfileExtension", "No remove request key in eventData. Ignoring event");
                    return;
                } else {
                    try {
                        // Any exception from reading the typed list lands in the catch below and
                        // is logged.
                        List keys = DataReader.getTypedList(String.class, event.e, "userprofileremovekeys");
                        // An empty list is ignored without a log.
                        if (keys.size() > 0) {
                            // This call is inside the try, so an exception it throws is also
                            // logged as an extraction failure.
                            userProfileExtension.h(event, keys);
                        }
                    } catch (Exception e) {
                        Logger5.logError("UserProfile", "UserProfileExtension", "Could not extract the profile request data from the Event - (%s)", e);
                    }
                }
                return;
        }
    }
}
