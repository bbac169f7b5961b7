// Stand-in for the consent SDK's multi-profile consent handler: switching to a profile makes it the active
// one in the SDK's stored preferences and tells the app's callback.
package unnamed;

import android.content.Context;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public final class ConsentHandler {
    public final Context context;

    public ConsentHandler(Context context) {
        this.context = context;
    }

    public void switchProfile(String profileName, OTPublishersHeadlessSDK sdk, OTCallback callback) {
        new OtPreferenceManager(context).defaultPreferences.edit().putString("OT_ACTIVE_PROFILE_ID", profileName).apply();
        if (callback != null) {
            callback.onSuccess(new OTResponse("OneTrust", 200, "Switched to profile " + profileName));
        }
    }
}
