/*
 * Handles the server reply that starts a FIDO registration. On failure it hides the loader and
 * forwards the result unchanged. On success it parses fidoPayload, stores the app ID and username
 * in preferences, shows a loader and passes the raw registration request to HyprFCA, whose outcome
 * goes to FidoRegistrationCallback2 with the same presenter and callback. A JSON error ends
 * enrollment through the presenter with a generic message.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCA;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FidoRegistrationCallback implements ResultCallback6 {

    public final FidoRegistrationHelper mPresenter;
    public final ResultCallback mCallback;

    public FidoRegistrationCallback(FidoRegistrationHelper presenter, ResultCallback callback) {
        mPresenter = presenter;
        mCallback = callback;
    }

    @Override
    public void onResult(ApiResult result) {
        // The loader is dismissed before the original callback receives the failed result.
        if (result.isFailed()) {
            mPresenter.enrollmentView.dismissLoader();
            mCallback.onResult(result);
        } else {
            try {
                JSONObject jResponse = new JSONObject(result.message);
                // The payload is kept on the presenter for later steps. Its
                // fidoRegistrationRequest is itself a JSON array string, and the first element
                // supplies header.appID and username.
                mPresenter.registrationRequest = jResponse.getJSONObject("fidoPayload");
                String fidoRegistrationRequest = mPresenter.registrationRequest.getString("fidoRegistrationRequest");
                Log.d("FidoRegistration", "processRegistrationData, RegRequest: " + fidoRegistrationRequest);
                JSONArray jTemp = new JSONArray(fidoRegistrationRequest);
                String appID = ((JSONObject) jTemp.get(0)).getJSONObject("header").getString("appID");
                String username = ((JSONObject) jTemp.get(0)).getString("username");
                // store appID
                PreferenceUtils2.putPreference("fidoAppID", appID);

                // The previous username is copied to oldFidoUsername before it is overwritten. On
                // a first registration there is nothing to copy.
                if (PreferenceUtils2.getPreference("fidoUsername") != null) {
                    Log.d("FidoRegistration", "processRegistrationData: Saving older username");
                    PreferenceUtils2.putPreference("oldFidoUsername", PreferenceUtils2.getPreference("fidoUsername"));
                }
                PreferenceUtils2.putPreference("fidoUsername", username);

                final Activity activity = mPresenter.activity;
                String mgsTitle = activity.getString(R.string.enrollment_reset_message);
                mPresenter.enrollmentView.showLoader(mgsTitle);
                Log.d("FidoRegistration", "Enrollment:Resetting Old FIDO Data : Success ");

                {
                    Analytics.getInstance().logEvent("FidoRegister");
                }

                HyprFCA hyprFCA = HyprFCA.getInstance();
                // Only reached when every JSON read above succeeded, so a partial request is never
                // sent.
                hyprFCA.registerRequest(activity, fidoRegistrationRequest, new FidoRegistrationCallback2(mPresenter, mCallback));
            } catch (JSONException jsonException) {
                // Reached when the reply is not valid JSON or lacks an expected key. Values
                // written before the failing read, such as registrationRequest, stay as they were.
                Log.e("FidoRegistration", "processRegistrationData failed", jsonException);
                String errorMsg = AppContext.context.getString(R.string.fido_register_error_title_common);
                mPresenter.failEnrollment(errorMsg, mCallback);
            }
        }
    }
}
