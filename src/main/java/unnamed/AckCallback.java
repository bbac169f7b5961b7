package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.sylatix.biometrics.models.FidoNotifierData;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckResponse;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.StopWatch;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the ack response and passes the returned message to the completion step. That step's
 * listener later reports back to the same handler.
 */
public final class AckCallback implements ResultCallback3<FidoAckResponse> {

    public final FidoAckSender owner;
    public final StopWatch timer;
    public final StatusListener2 handler;

    public AckCallback(FidoAckSender owner, PerformanceTracker.ActionTimer timer, StatusListener2 handler) {
        this.owner = owner;
        this.timer = timer;
        this.handler = handler;
    }

    @Override
    public final void onError(VCKError error) {
        Logger2.logger.error(error, "Fail to execute fidoRegistration %s", new Object[] {error.getMessage()});
        handler.onError(error);
    }

    @Override
    public final void onSuccess(ApiResponse<FidoAckResponse> response) {
        // The network timer stops before the completion timer starts, so the two measurements
        // never overlap.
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
        // Null when no fragment reference is held or the fragment was collected. It is passed on
        // unchanged.
        FragmentActivity activity =
                fragmentRef == null ? null : (FragmentActivity) fragmentRef.get();

        AckCompletionListener listener =
                new AckCompletionListener(this, idCheckService);

        RoundingUtils repository = appContext.repository;
        String sessionId = appContext.getSessionId();
        repository.getClass();
        // The parsed result decides the branch below. A failed result skips the status check.
        ApiResult result = RoundingUtils.parseResult(sessionId, message);
        Log.d("IdCheckService", "completeFidoAuthentication: " + message);
        FidoNotifierData data =
                new FidoNotifierData()
                        .setActivity(activity)
                        .setIdCheckData(result)
                        .setIdcFidoCompleteListener(listener);

        // Every path ends in notifyAuthenticationComplete. Only a successful result resets the
        // attempt counter and is read as JSON.
        if (!result.isFailed()) {
            AccountHeaderBindingAdapter.getInstance().getClass();
            AccountHeaderBindingAdapter.resetCounter("AUTHENTICATION_ATTEMPTS");
            try {
                JSONObject json = new JSONObject(result.message);
                String status = json.optString("status");
                // Only status SUCCESSFUL sets the flag. Any other or absent status notifies with
                // the flag left unset.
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
}
