/*
 * Posts a FIDO acknowledgement for an ApiResult to the enrolment API and reports timeouts.
 * sendAcknowledgement wraps the result's message in a FidoAckRequest and starts a timer named
 * fidoAck.network. It then builds a POST whose URI gains the segments fido and acknowledge, and
 * enqueues it with an AckCallback holding this service, the timer and the caller's callback.
 * onTimeout reports to the callback field instead, which need not be the one passed to
 * sendAcknowledgement.
 */
package unnamed;

import android.net.Uri;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckResponse;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class FidoAckService extends ReliableOperation implements StatusListener {
    public ServiceConfig service;
    public BaseApi client;
    /** The enrolment's status repository, whose preferences keep the device's verification code. */
    public EnrollmentStatusRepository repository;
    public EnrollmentTaskInput activityHolder;
    public VckCallback callback;
    public Executor executor;

    @Override
    public final void onTimeout(VCKError vCKError) {
        this.callback.onError(vCKError);
    }

    public final void sendAcknowledgement(ApiResult apiResult, VckCallback vckCallback) {
        Object[] args = {apiResult.message};
        Logger2.Sink logger2 = Logger2.instance;
        logger2.debug("sendAck :%s", args);
        FidoAckRequest fidoAckRequest = (FidoAckRequest) new FidoAckRequest().setMcSdkRequest(apiResult.message);
        ConcurrentHashMap timers = PerformanceTracker.timers;
        PerformanceTracker.ActionTimer actionTimer = new PerformanceTracker.ActionTimer("fidoAck.network");
        // The timer starts before the request is built, so its measure includes building the
        // request; this method never stops it.
        actionTimer.start();
        // Throws ClassCastException unless client is an EnrollmentApi.
        EnrollmentApi api = (EnrollmentApi) this.client;
        ApiRequest.RequestBuilder requestBuilder = api.newRequest(FidoAckRequest.class);
        Uri.Builder uriBuilder = requestBuilder.uriBuilder;
        uriBuilder.appendPath("fido");
        uriBuilder.appendPath("acknowledge");
        requestBuilder.body = fidoAckRequest;
        ApiRequest request = requestBuilder.build();
        // The response is delivered on CallbackHelper.DEFAULT, not on the calling thread.
        api.client.post(request, FidoAckResponse.class).enqueue(new AckCallback(this, actionTimer, vckCallback), CallbackHelper.DEFAULT);
    }
}
