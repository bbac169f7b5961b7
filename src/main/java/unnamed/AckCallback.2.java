package unnamed;

import android.util.Log;

import com.sylatix.biometrics.models.FidoNotifierData;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckResponse;
import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.StopWatch;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the ack response, passes its SDK payload to FIDO registration completion, and reports the
 * outcome through AckCompletionListener.
 */
public final class AckCallback implements ResultCallback3<FidoAckResponse> {
    public final FidoAckService service;
    public final StopWatch timer;
    public final VckCallback callback;

    public AckCallback(FidoAckService fidoAckService, PerformanceTracker.ActionTimer actionTimer, VckCallback vckCallback) {
        this.service = fidoAckService;
        this.timer = actionTimer;
        this.callback = vckCallback;
    }

    @Override
    public final void onError(VCKError vCKError) {
        Object[] args = {vCKError.getMessage()};
        Logger2 logger2 = Logger2.instance;
        logger2.error(vCKError, "Fail to execute fidoRegistration %s", args);
        // Logs and forwards the error. The network timer is not stopped on this path.
        this.callback.onError(vCKError);
    }

    @Override
    public final void onSuccess(ApiResponse<FidoAckResponse> apiResponse) {
        Object[] args = new Object[1];
        SDKDtoResponse response = (FidoAckResponse) apiResponse.body;
        args[0] = response;
        // Stops the network timer started in sendAcknowledgement.
        this.timer.stop();
        Logger2.instance.info("sendAck done: %s", args);
        String mcSDKResponse = response.getMcSDKResponse();
        ConcurrentHashMap timers = PerformanceTracker.timers;
        // A second timer for the completion step, which AckCompletionListener stops.
        PerformanceTracker.ActionTimer actionTimer = new PerformanceTracker.ActionTimer("IdCheckService.completeFidoRegistration");
        actionTimer.start();
        FidoAckService fidoAckService = this.service;

        AppContext appContext = fidoAckService.service.context;
        // The activity may be null and is passed on as it is.
        androidx.fragment.app.f activity = fidoAckService.activityHolder.activityRef.get();
        if (activity == null) {
            activity = null;
        }

        AckCompletionListener ackCompletionListener = new AckCompletionListener(this, actionTimer);
        String sessionId = appContext.getSessionId();
        ApiResult fidoAckResult = ResponseRepository.parse(sessionId, mcSDKResponse);
        Log.d("IdCheckService", "completeFidoRegistration: " + mcSDKResponse);

        FidoNotifierData idcFidoCompleteListener = new FidoNotifierData()
                .setActivity(activity)
                .setIdCheckData(fidoAckResult)
                .setIdcFidoCompleteListener(ackCompletionListener);

        // Only results that parsed without failure count as an enrollment attempt.
        if (!fidoAckResult.isFailed()) {
            AccountHeaderBindingAdapter.getInstance();
            AccountHeaderBindingAdapter.incrementCounter("ENROLLMENT_ATTEMPTS");

            try {
                // HYPR status is set only for "SUCCESSFUL"; a missing status reads as an empty
                // string. Every branch notifies exactly once.
                if (new JSONObject(fidoAckResult.message).optString("status").equals("SUCCESSFUL")) {
                    idcFidoCompleteListener.setHYPRStatus(true);
                    new FidoNotifierHelper();
                    FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
                } else {
                    new FidoNotifierHelper();
                    FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
                }

            } catch (JSONException jsonException) {
                // An unparseable message marks the result failed with code 1051, and the listener
                // is still notified.
                Log.e("IdCheckService", "completeEnrollmentAcknowledgement failed", jsonException);
                fidoAckResult.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
                new FidoNotifierHelper();
                FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
            }
        } else {
            // A failed parse still notifies, so the listener can report the error.
            new FidoNotifierHelper();
            FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
        }
    }
}
