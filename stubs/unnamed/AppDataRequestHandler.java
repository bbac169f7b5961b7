// Stand-in for the consent SDK's handler of its app data download: a successful response's body is stored in
// the SDK's preferences and the callback is told on the given handler's thread; any other response fails.
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import retrofit2.Response;

public final class AppDataRequestHandler {
    public final Context context;

    public AppDataRequestHandler(Context context) {
        this.context = context;
    }

    /** The download's callback: it hands the response to its handler. */
    public static final class ResponseCallback {
        public final AppDataRequestHandler handler;

        public ResponseCallback(AppDataRequestHandler handler) {
            this.handler = handler;
        }
    }

    public void handleResponse(Response response, String appData, OTCallback callback, Handler handler, OTPublishersHeadlessSDK sdk, boolean last) {
        boolean ok = response != null && response.isSuccessful() && response.body() != null;
        if (ok) {
            new OtPreferenceManager(context).getActivePreferences().edit().putString("OTT_APP_DATA", String.valueOf(response.body())).apply();
        }
        if (callback == null || !last) {
            return;
        }
        OTResponse result = ok ? new OTResponse("OneTrust", 200, "Data downloaded for " + appData)
                : new OTResponse("OneTrust", 1, "No data downloaded for " + appData);
        handler.post(() -> {
            if (ok) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(result);
            }
        });
    }
}
