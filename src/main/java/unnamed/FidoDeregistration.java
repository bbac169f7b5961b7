/*
 * Runs FIDO deregistrations one at a time from a JSON array of requests, with a loader dialog
 * shown during the work. deregister takes the first element, logs its fidoDeregistrationRequest
 * value and asks HyprFCA to reset. Each success calls deregister again until the array is empty;
 * it then cleans up HyprFCA and calls the provider's onSuccess with null. A failure, or a
 * JSONException while reading a request, dismisses the loader, cleans up HyprFCA and emits a
 * CertificateError, and the remaining requests are not processed.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCA;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCACallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FidoDeregistration {
    public final Activity activity;
    public final ServiceHolder2 callback;
    public final LoaderDialogHelper dialog;
    /**
     * Holds the caller's array by reference and is emptied from the front, one element per
     * deregister call. Its length after each removal decides whether another round follows.
     */
    public final JSONArray pendingRequests;

    public FidoDeregistration(Activity activity, JSONArray jSONArray, ServiceHolder2 srvH2Intf) {
        this.activity = activity;
        this.dialog = new LoaderDialogHelper(activity);
        this.callback = srvH2Intf;
        this.pendingRequests = jSONArray;
    }

    /**
     * The locals are captured by the anonymous callback. Its onSuccess calls deregister again,
     * which re-reads the same fields, so each round sees the shortened array.
     */
    public final void deregister() {
        final Activity activity = this.activity;
        final LoaderDialogHelper loaderDialogHelper = this.dialog;
        final ServiceHolder2 resultCallback = this.callback;
        final JSONArray jSONArray = this.pendingRequests;
        try {
            // The element is removed before the reset, so it is used up even if its reset fails. A
            // missing fidoDeregistrationRequest key throws JSONException and control goes to the
            // catch block.
            JSONObject fidoObj = (JSONObject) jSONArray.remove(0);
            Log.d("FidoDeregister", "De-Registration Request : " + fidoObj.getString("fidoDeregistrationRequest"));
            loaderDialogHelper.showLoader(activity.getString(R.string.loader_processing_deregistration));
            Analytics.getInstance().getClass();
            Analytics.startTrace("FidoDeRegister");
            HyprFCA.getInstance().reset(activity, new HyprFCACallback() {
                @Override
                public void onFail(HyprStatusResult hyprStatusResult) {
                    Analytics.getInstance().getClass();
                    Analytics.endTrace("FidoDeRegister");
                    Log.d("FidoDeregister", "Deregister: Failed : \nError Code: " + hyprStatusResult.getLowestLevelDisplayCode() + " \nErrorMessage " + hyprStatusResult.getLowestLevelDisplayText());
                    loaderDialogHelper.dismissLoader();
                    HyprFCA.getInstance().cleanup(activity);
                    CertificateError certificateError = new CertificateError(hyprStatusResult.getLowestLevelDisplayCode(), hyprStatusResult.getLowestLevelDisplayText());
                    EmitterHelper.emitError(certificateError, ((ServiceHolder2) resultCallback).provider);
                }

                @Override
                public void onSuccess(HyprStatusResult hyprStatusResult) {
                    Analytics.getInstance().getClass();
                    Analytics.endTrace("FidoDeRegister");
                    Log.d("FidoDeregister", "De-Registration: Successful");
                    loaderDialogHelper.dismissLoader();
                    // The check runs after this round's removal. With three requests, the first
                    // two successes recurse and the third sees length 0 and finishes.
                    if (jSONArray.length() == 0) {
                        Analytics.getInstance().getClass();
                        Analytics.startTrace("HyperCleanup");
                        HyprFCA.getInstance().cleanup(activity);
                        Analytics.getInstance().getClass();
                        Analytics.endTrace("HyperCleanup");
                        ((ServiceHolder2) resultCallback).provider.onSuccess(null);
                        return;
                    }
                    deregister();
                }
            });
        } catch (JSONException e) {
            // Every JSON problem in a request maps to error code 1051 with the argument-validation
            // message.
            Log.e("FidoDeregister", "De-Registration: JSON Exception ", e);
            loaderDialogHelper.dismissLoader();
            HyprFCA.getInstance().cleanup(activity);
            EmitterHelper.emitError(new CertificateError(1051, activity.getString(R.string.argument_validation_failed)), ((ServiceHolder2) resultCallback).provider);
        }
    }
}
