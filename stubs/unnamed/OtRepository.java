// Stand-in for the consent SDK's store of its downloaded data: the SDK's preferences, where its data is kept.
package unnamed;

import android.content.Context;

public final class OtRepository {
    public final OtPreferenceManager preferenceManager;

    public OtRepository(Context context) {
        this.preferenceManager = new OtPreferenceManager(context);
    }

    /** Keeps the consent data (the response's body, or the given JSON without one) in the active profile's preferences. */
    public void handleOtData(retrofit2.Response response, String otData, com.lansano.otpublishers.headless.Public.OTCallback callback,
                             android.os.Handler handler, com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK sdk, boolean last) {
        String data = response != null && response.body() != null ? String.valueOf(response.body()) : otData;
        if (data != null) {
            preferenceManager.getActivePreferences().edit().putString("OTT_APP_DATA", data).apply();
        }
    }
}
