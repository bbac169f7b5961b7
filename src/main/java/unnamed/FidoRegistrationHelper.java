/*
 * Builds the acknowledgement that completes a FIDO enrollment and sends it through
 * EnrollmentRequestTask, with the result going to a ResultCallback. acknowledgeEnrollment reads
 * the helper's activity, enrollmentView, deviceNickname and registrationRequest, so these must be
 * set first. The callback is wrapped in EnrollmentCallback for the task, or, when the JSON cannot
 * be built, receives a failed ApiResult from failEnrollment at once.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public final class FidoRegistrationHelper {
  public Activity activity;
  public LoaderDialogHelper enrollmentView;
  public String deviceNickname;
  public JSONObject registrationRequest;
  public CertificateError lastError;

  public static void acknowledgeEnrollment(FidoRegistrationHelper fidoHelper, String registrationStatus, String fidoData, ResultCallback callback) {
    try {
      JSONObject enrollAcknowledgeRequest = new JSONObject();
      enrollAcknowledgeRequest.put("status", registrationStatus);
      enrollAcknowledgeRequest.put("deviceNickname", fidoHelper.deviceNickname);
      // getString throws JSONException when registrationRequestId is absent, which leads to the
      // failure path below and nothing is sent.
      enrollAcknowledgeRequest.put("registrationRequestId", fidoHelper.registrationRequest.getString("registrationRequestId"));
      enrollAcknowledgeRequest.put("fidoRegChallengeResponse", fidoData);

      Objects.requireNonNull(MessageUtils2.getInstance());
      enrollAcknowledgeRequest.put("attemptDetails", MessageUtils2.getAttemptDetails("ENROLLMENT_ATTEMPTS"));

      Log.d("FidoRegistration", "Enrollment: initializeEnrollmentAcknowledgement: " + enrollAcknowledgeRequest);

      // The loader is shown before the task starts.
      fidoHelper.enrollmentView.showLoader(fidoHelper.activity.getString(R.string.loading_text3));

      new EnrollmentRequestTask(fidoHelper.deviceNickname, enrollAcknowledgeRequest.toString(), "FIDO_COMPLETE_ENROLLMENT", new EnrollmentCallback(fidoHelper, callback)).execute(new String[0]);
    } catch (JSONException e) {
      Log.e("FidoRegistration", "Failed: Json Formation : " + e.getMessage());
      // JSON errors reach callback synchronously as a failed result carrying the mandatory-field
      // message.
      failEnrollment(AppContext.context.getString(R.string.form_mandatory_field_message), callback);
    }
  }

  public static void failEnrollment(String message, ResultCallback callback) {
    ApiResult result = new ApiResult();
    // The error carries code 1051 and the given message, and markFailed puts it on the result
    // before the callback sees it.
    result.markFailed(new CertificateError(1051, message));
    callback.onResult(result);
  }
}
