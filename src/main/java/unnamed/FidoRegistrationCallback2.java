package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter.HyprFCACallback;
import com.sylatix.biometrics.models.EnrollmentStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the FIDO UAF registration result and reports it back through the owning
 * FidoRegistrationHelper. Both paths log an anonymous analytics screen and hide the enrollment
 * loader first. Failure stores a CertificateError as the owner's last error and in the
 * ENROLLMENT_ATTEMPTS store, then acknowledges FAILED; success pulls uafProtocolMessage from the
 * JSON payload and acknowledges SUCCESSFUL with it, and a payload that can't be parsed ends in
 * failEnrollment with a common error title.
 */
public final class FidoRegistrationCallback2 implements HyprFCACallback {
    public final FidoRegistrationHelper owner;
    public final ResultCallback listener;

    public FidoRegistrationCallback2(FidoRegistrationHelper owner, ResultCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onFail(HyprStatusResult result) {
        Analytics.getInstance().trackScreenAnonymous("FidoRegister");
        Log.d("FidoRegistration", "Enrollment: \nFailed : \nError Code: " + result.getLowestLevelDisplayCode() + " \nErrorMessage " + result.getLowestLevelDisplayText());
        FidoRegistrationHelper owner = this.owner;
        owner.enrollmentView.dismissLoader();
        int errorCode = result.getLowestLevelDisplayCode();
        String errorMessage = result.getLowestLevelDisplayText();
        if(TextUtils.isEmpty(errorMessage)) {
            // An empty or null display text is replaced by a localized fallback so the stored
            // error always has a message.
            errorMessage = owner.activity.getString(2132083311);
        }

        owner.lastError = new CertificateError(errorCode, errorMessage);
        Log.d("FidoRegistration", "Adding enrollment failure attempt.");
        // The failed attempt is stored before the acknowledgement call is made.
        MessageUtils2.getInstance().store("ENROLLMENT_ATTEMPTS", owner.lastError);
        String failedStatus = EnrollmentStatus.FAILED.name();
        FidoRegistrationHelper.acknowledgeEnrollment(owner, failedStatus, null, this.listener);
    }

    @Override
    public final void onSuccess(HyprStatusResult result) {
        Analytics.getInstance().trackScreenAnonymous("FidoRegister");
        Log.d("FidoRegistration", "Enrollment: Successful");
        FidoRegistrationHelper owner = this.owner;
        owner.enrollmentView.dismissLoader();

        try {
            String successMessage = result.getSuccessPayload();
            Log.d("FidoRegistration", "Enrollment: SuccessPayload : " + successMessage);
            JSONObject object = new JSONObject(successMessage);
            // JSONObject.get throws JSONException when the key is absent, which lands in the catch
            // below; String.valueOf turns a non-string value into its text.
            String protocolMessage = String.valueOf(object.get("uafProtocolMessage"));
            String successfulStatus = EnrollmentStatus.SUCCESSFUL.name();
            FidoRegistrationHelper.acknowledgeEnrollment(owner, successfulStatus, protocolMessage, this.listener);
        } catch(JSONException e) {
            Log.e("FidoRegistration", "Enrollment: Failed: Json Formation : " + e.getMessage());
            // Parse failures skip the acknowledgement and report failure with only a generic
            // message.
            FidoRegistrationHelper.failEnrollment(owner.activity.getString(R.string.fido_register_error_title_common), this.listener);
        }
    }
}
