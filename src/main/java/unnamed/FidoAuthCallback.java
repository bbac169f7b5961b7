/*
 * Turns a FIDO UAF authentication outcome into an ApiResult for the stored callback. Both outcomes
 * first log an analytics event and dismiss the presenter's loader. A failure yields a failed
 * result that wraps a CertificateError, and a success extracts the protocol message from the JSON
 * payload.
 */
package unnamed;

import android.util.Log;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCACallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class FidoAuthCallback implements HyprFCACallback {
    public final AuthPresenter fragment;
    public final ResultCallback callback;

    public FidoAuthCallback(AuthPresenter fragment, AuthPresenter callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onFail(HyprStatusResult result) {
        Analytics.getInstance().getClass();
        Analytics.logEvent("FidoAuthenticate");
        Log.d("FidoAuthenticate", "FidoAuthenticate: Failed : \nError Code: " + result.getLowestLevelDisplayCode() + " \nErrorMessage " + result.getLowestLevelDisplayText());
        AuthPresenter fragment = this.fragment;
        fragment.loader.dismissLoader();
        int code = result.getLowestLevelDisplayCode();
        String message = result.getLowestLevelDisplayText();
        // Codes 255 and 12 have their display text replaced by a string resource from the
        // presenter's context; the code itself is kept.
        if (code == 255 || code == 12) {
            message = fragment.context.getString(2132083311);
        }
        Log.d("FidoAuthenticate", "onUafAuthenticationFailed called." + code + ":" + message);
        CertificateError certError = new CertificateError(code, message);
        ApiResult result2 = new ApiResult();
        result2.markFailed(certError);
        callback.onResult(result2);
    }

    @Override
    public final void onSuccess(HyprStatusResult hyprStatusResult) {
        Analytics.getInstance().getClass();
        Analytics.logEvent("FidoAuthenticate");
        Log.d("FidoAuthenticate", "onUafAuthenticationComplete called." + hyprStatusResult);
        fragment.loader.dismissLoader();
        String successPayload = hyprStatusResult.getSuccessPayload();
        Log.d("FidoAuthenticate", "Authentication: SuccessPayload received");
        // A payload that is not JSON, or that lacks uafProtocolMessage, is only logged, so the
        // callback is not invoked on that path.
        try {
            String uafData = String.valueOf(new JSONObject(successPayload).get("uafProtocolMessage"));
            ResultCallback callback = this.callback;
            ApiResult result = new ApiResult();
            // The message is stored as text through String.valueOf, whatever JSON type it holds.
            result.message = uafData;
            callback.onResult(result);
        } catch (JSONException e) {
            Log.e("FidoAuthenticate", e.getMessage());
        }
    }
}
