/*
 * Completes a biometric authentication once a result arrives. onResult records whether the result
 * failed or succeeded, builds a JSON completion payload and sends it in an EnrollmentRequestTask
 * whose AuthDataCallback wraps this presenter. Failures are stored under the
 * AUTHENTICATION_ATTEMPTS key through MessageUtils2, and the stored attempt details go into the
 * payload. activity, clientId, requestId and callback must be set before onResult runs, since the
 * payload and the error path read them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.sylatix.biometrics.models.VerificationStatus;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthPresenter extends BasePresenter implements ResultCallback {
    public CertificateError authenticationAttempt;
    public Activity activity;
    public ResultCallback callback;
    public String clientId;
    public String fidoResponse;
    public String requestId;
    public VerificationStatus verificationStatus;

    public AuthPresenter(androidx.fragment.app.f context) {
        super(context);
    }

    /**
     * Wraps the message in a CertificateError with code 1051, marks a fresh ApiResult as failed
     * with it and hands it to callback, so callback must not be null.
     */
    public final void reportError(String message) {
        CertificateError error = new CertificateError(1051, message);
        ApiResult result = new ApiResult();
        result.markFailed(error);
        this.callback.onResult(result);
    }

    @Override
    public final void onResult(ApiResult result) {
        if (result.isFailed()) {
            // On failure the error becomes the latest attempt and is stored before the payload is
            // built, so attemptDetails already includes it, while fidoResponse keeps whatever
            // value it held before.
            this.verificationStatus = VerificationStatus.FAILED;
            this.authenticationAttempt = result.error;
            Log.d("yd2", "onUafAuthenticationFailed: Adding authentication failure attempt." + this.authenticationAttempt.code + this.authenticationAttempt.message);
            MessageUtils2 utils = MessageUtils2.getInstance();
            CertificateError attempt = this.authenticationAttempt;
            utils.getClass();
            MessageUtils2.store("AUTHENTICATION_ATTEMPTS", attempt);
        } else {
            this.verificationStatus = VerificationStatus.VERIFIED;
            this.fidoResponse = result.message;
        }
        Context context = this.activity;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", this.verificationStatus.name());
            jsonObject.put("deviceNickname", this.clientId);
            jsonObject.put("authenticationRequestId", this.requestId);
            jsonObject.put("fidoAuthChallengeResponse", this.fidoResponse);
            MessageUtils2.getInstance().getClass();
            jsonObject.put("attemptDetails", MessageUtils2.getAttemptDetails("AUTHENTICATION_ATTEMPTS"));
            PreferenceUtils.record(context.getString(2132084239));
            new EnrollmentRequestTask(this.clientId, jsonObject.toString(), "FIDO_COMPLETE_VERIFY_TRANSACTION", new AuthDataCallback(this)).execute(new String[0]);
        } catch (JSONException e) {
            Log.e("yd2", "Failed: Json Formation : " + e.getMessage());
            reportError(context.getString(2132083660));
        }
    }
}
