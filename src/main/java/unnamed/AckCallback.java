/*
 * Handles the HTTP result of a FIDO acknowledgement post in one of two modes, fixed by the
 * constructor used. Authentication mode is built by FidoAckSender with a StatusListener2.
 * Registration mode is built with a FidoAckService and a VckCallback. On success it stops the
 * network timer and parses the SDK payload with the session id into an ApiResult. It then packs
 * that result, the activity and an AckCompletionListener into FidoNotifierData for
 * FidoNotifierHelper, and the listener later reports to the mode's handler or callback. Errors
 * skip that step and go straight to the handler or callback.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.sylatix.biometrics.models.FidoNotifierData;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckResponse;
import com.fenlenix.cloud.client.idcm.internal.dto.commons.SDKDtoResponse;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.StopWatch;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the ack response and passes the returned message to the completion step. That step's
 * listener later reports back to the same handler. Made with a FidoAckService, it is the
 * registration's: it passes the response's SDK payload to FIDO registration completion, and the
 * completion step reports to the service's callback.
 */
public final class AckCallback implements ResultCallback3<FidoAckResponse> {

    /**
     * Set only in authentication mode, together with handler; both stay null in registration mode.
     */
    public final FidoAckSender owner;
    /**
     * Network timer started by the caller before the request; only the success paths stop it, and
     * onError leaves it as it is.
     */
    public final StopWatch timer;
    public final StatusListener2 handler;
    /**
     * Non-null only in registration mode; onError and onSuccess test it to pick the mode, and
     * AckCompletionListener tests callback the same way.
     */
    public final FidoAckService service;
    public final VckCallback callback;

    public AckCallback(FidoAckSender owner, PerformanceTracker.ActionTimer timer, StatusListener2 handler) {
        this.owner = owner;
        this.timer = timer;
        this.handler = handler;
        this.service = null;
        this.callback = null;
    }

    public AckCallback(FidoAckService fidoAckService, PerformanceTracker.ActionTimer actionTimer, VckCallback vckCallback) {
        this.service = fidoAckService;
        this.timer = actionTimer;
        this.callback = vckCallback;
        this.owner = null;
        this.handler = null;
    }

    @Override
    public final void onError(VCKError error) {
        if (service != null) {
            onRegistrationError(error);
            return;
        }
        Logger2.logger.error(error, "Fail to execute fidoRegistration %s", new Object[] {error.getMessage()});
        // An authentication failure reaches the handler directly, with no completion step and no
        // counter change.
        handler.onError(error);
    }

    @Override
    public final void onSuccess(ApiResponse<FidoAckResponse> response) {
        if (service != null) {
            onRegistrationSuccess(response);
            return;
        }
        // Stopped before the completion step starts its own timer, so the two timings do not
        // overlap.
        timer.stop();
        FidoAckResponse ackResponse = (FidoAckResponse) response.body;
        Logger2.logger.info("sendAck done: %s", new Object[] {ackResponse});
        String message = ackResponse.getMcSDKResponse();
        ConcurrentHashMap timers = PerformanceTracker.timers;
        PerformanceTracker.ActionTimer idCheckService =
                new PerformanceTracker.ActionTimer(
                        "idCheckService.completeFidoAuthentication");
        idCheckService.start();
        BaseFragmentPresenter presenter = owner;
        AppContext appContext = AppContext.INSTANCE;
        Reference fragmentRef = presenter.fragmentRef;
        // Null when the presenter holds no fragment reference or the fragment has been collected;
        // it is passed on unchanged.
        FragmentActivity activity =
                fragmentRef == null ? null : (FragmentActivity) fragmentRef.get();

        // The listener stops idCheckService and reports to this object's handler once
        // FidoNotifierHelper calls it back.
        AckCompletionListener listener =
                new AckCompletionListener(this, idCheckService);

        RoundingUtils repository = appContext.repository;
        String sessionId = appContext.getSessionId();
        repository.getClass();
        // The session id and the server's SDK payload together form the ApiResult that the
        // completion step reads.
        ApiResult result = RoundingUtils.parseResult(sessionId, message);
        Log.d("IdCheckService", "completeFidoAuthentication: " + message);
        FidoNotifierData data =
                new FidoNotifierData()
                        .setActivity(activity)
                        .setIdCheckData(result)
                        .setIdcFidoCompleteListener(listener);

        // Each branch below ends in notifyAuthenticationComplete; they differ only in whether the
        // HYPR status is set or the result is marked failed first.
        if (!result.isFailed()) {
            AccountHeaderBindingAdapter.getInstance().getClass();
            // Any result that is not already failed resets the authentication attempt counter,
            // before its status is even read.
            AccountHeaderBindingAdapter.resetCounter("AUTHENTICATION_ATTEMPTS");
            try {
                JSONObject json = new JSONObject(result.message);
                String status = json.optString("status");
                // Example: a message of {"status":"SUCCESSFUL"} sets the HYPR status to true,
                // while {"status":"PENDING"} or a message with no status key leaves it unset.
                if (status.equals("SUCCESSFUL")) {
                    data.setHYPRStatus(true);
                    new FidoNotifierHelper();
                    FidoNotifierHelper.notifyAuthenticationComplete(data);
                } else {
                    new FidoNotifierHelper();
                    FidoNotifierHelper.notifyAuthenticationComplete(data);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.d("IdCheckService", e.getMessage());
                // A message that is not a JSON object turns the result into a failure with code
                // 1051, which the completion step then carries.
                result.markFailed(
                        new CertificateError(
                                1051, AppContext.context.getString(2132083660)));
                new FidoNotifierHelper();
                FidoNotifierHelper.notifyAuthenticationComplete(data);
            }
        } else {
            new FidoNotifierHelper();
            FidoNotifierHelper.notifyAuthenticationComplete(data);
        }
    }

    /**
     * Registration counterpart of onError: logs through Logger2.instance and reports to the
     * service's callback.
     */
    private void onRegistrationError(VCKError vCKError) {
        Object[] args = {vCKError.getMessage()};
        Logger2.Sink logger2 = Logger2.instance;
        logger2.error(vCKError, "Fail to execute fidoRegistration %s", args);
        this.callback.onError(vCKError);
    }

    /**
     * Mirrors onSuccess for registration, with three differences: the timer is named for
     * completeFidoRegistration, the activity comes from the service's activity holder, and a
     * result that is not failed increments ENROLLMENT_ATTEMPTS.
     */
    private void onRegistrationSuccess(ApiResponse<FidoAckResponse> apiResponse) {
        Object[] args = new Object[1];
        SDKDtoResponse response = (FidoAckResponse) apiResponse.body;
        args[0] = response;
        this.timer.stop();
        Logger2.instance.info("sendAck done: %s", args);
        String mcSDKResponse = response.getMcSDKResponse();
        ConcurrentHashMap timers = PerformanceTracker.timers;
        PerformanceTracker.ActionTimer actionTimer = new PerformanceTracker.ActionTimer("IdCheckService.completeFidoRegistration");
        actionTimer.start();
        FidoAckService fidoAckService = this.service;

        AppContext appContext = fidoAckService.service.context;
        androidx.fragment.app.f activity = fidoAckService.activityHolder.activityRef.get();
        if (activity == null) {
            activity = null;
        }

        AckCompletionListener ackCompletionListener = new AckCompletionListener(this, actionTimer);
        String sessionId = appContext.getSessionId();
        ApiResult fidoAckResult = RoundingUtils.parseResult(sessionId, mcSDKResponse);
        Log.d("IdCheckService", "completeFidoRegistration: " + mcSDKResponse);

        FidoNotifierData idcFidoCompleteListener = new FidoNotifierData()
                .setActivity(activity)
                .setIdCheckData(fidoAckResult)
                .setIdcFidoCompleteListener(ackCompletionListener);

        if (!fidoAckResult.isFailed()) {
            AccountHeaderBindingAdapter.getInstance();
            // Counted for every result that is not already failed, whatever its status turns out
            // to be.
            AccountHeaderBindingAdapter.incrementCounter("ENROLLMENT_ATTEMPTS");

            try {
                if (new JSONObject(fidoAckResult.message).optString("status").equals("SUCCESSFUL")) {
                    idcFidoCompleteListener.setHYPRStatus(true);
                    new FidoNotifierHelper();
                    FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
                } else {
                    new FidoNotifierHelper();
                    FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
                }

            } catch (JSONException jsonException) {
                Log.e("IdCheckService", "completeEnrollmentAcknowledgement failed", jsonException);
                // Same code 1051 failure as the authentication path, here logged at error level.
                fidoAckResult.markFailed(new CertificateError(1051, AppContext.context.getString(2132083660)));
                new FidoNotifierHelper();
                FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
            }
        } else {
            new FidoNotifierHelper();
            FidoNotifierHelper.notifyRegistrationComplete(idcFidoCompleteListener);
        }
    }
}
