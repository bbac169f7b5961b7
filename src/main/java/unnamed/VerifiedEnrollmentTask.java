package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The enrolment of a device whose verification code is checked (status VERIFIED), run off the main
 * thread: the ID Check SDK makes the FIDO registration request for the device, and the ack service
 * sends it; a failure goes to the request's callback. Written from EnrollmentSubscriber.
 */
public final class VerifiedEnrollmentTask implements Runnable {
    public final StateLock callback;
    public final EnrollmentTaskInput input;
    public final FidoAckService service;

    public VerifiedEnrollmentTask(StateLock callback, EnrollmentTaskInput input, FidoAckService service) {
        this.callback = callback;
        this.input = input;
        this.service = service;
    }

    @Override
    public final void run() {
        Logger2.tree.log("try to get idCheckData from initializeFidoRegistration");
        PerformanceTracker.ActionTimer timer = new PerformanceTracker.ActionTimer("idCheckService.initializeFidoRegistration");
        timer.start();
        IdCheckService idCheckService = IdCheckService.instance;
        ApiResult result;
        if (idCheckService.unavailable) {
            result = idCheckService.unavailableResult();
        } else {
            result = new ApiResult();
            try {
                JSONObject payload = new JSONObject();
                payload.put("deviceFingerprint", DeviceFingerprint.get());
                payload.put("modalityType", "4");
                payload.put("deviceNickname", input.nickname);
                result = McSdkClient.sendRequest(input.nickname, payload.toString(), McSdkOperation.FIDO_REGISTRATION.name());
            } catch (JSONException e) {
                result.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
            }
        }
        timer.stop();
        if (result.isFailed()) {
            Logger2.tree.log("idCheckData from initializeFidoRegistration contains error: %s", result.error);
            AnalyticsService.reportError(result.error, callback);
            return;
        }
        service.sendAcknowledgement(result, callback);
    }
}
