/*
 * Handles the server reply that starts a FIDO authentication. On failure the result goes straight
 * back to the presenter's callback. On success the request id is stored on the presenter and the
 * FIDO request is handed to HyprFCA, with FidoAuthCallback receiving the outcome.
 */
package unnamed;

import android.util.Log;

import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCA;

import org.json.JSONException;
import org.json.JSONObject;

public final class FidoAuthenticationHandler implements ResultCallback6 {
    public final AuthPresenter presenter;

    public FidoAuthenticationHandler(final AuthPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final ApiResult apiResult) {
        // The loader is dismissed before either branch, and the success path shows it again with
        // new text.
        this.presenter.loader.dismissLoader();
        if (apiResult.isFailed()) {
            this.presenter.callback.onResult(apiResult);
        } else {
            try {
                // getString throws JSONException if either key is missing from the payload, which
                // sends control to the catch below.
                final JSONObject json = (JSONObject) new JSONObject(apiResult.message).remove("fidoPayload");
                final String jsonString = json.getString("fidoAuthenticationRequest");
                // Stored on the presenter before the FIDO call starts.
                this.presenter.requestId = json.getString("authenticationRequestId");
                final String androidString = AppContext.context.getString(2132084239);
                this.presenter.loader.showLoader(androidString);
                Analytics.getInstance().getClass();
                Analytics.logEvent("FidoAuthenticate");
                HyprFCA.getInstance().authenticateRequest(this.presenter.context, jsonString, new FidoAuthCallback(this.presenter, this.presenter));
            } catch (JSONException ex) {
                Log.e("yd2", "Failed to start Authentication", ex);
                // A JSON error is logged and reported through the presenter instead of its
                // callback.
                this.presenter.reportError(this.presenter.activity.getString(2132082892));
            }
        }
    }
}
