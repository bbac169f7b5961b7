/*
 * Sends the FIDO authentication acknowledgement. sendAck takes the payload from the biometrics
 * step and posts it to the account API under the current transaction. It hands the response to an
 * AckCallback in authentication mode. The static assurance map and lock are shared by every
 * instance.
 */
package unnamed;

import android.net.Uri;

import com.sylatix.biometrics.models.AssuranceLevel;
import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckRequest;
import com.fenlenix.cloud.client.idcm.internal.dto.FidoAckResponse;
import com.fenlenix.cloud.client.idcm.model.IDCMAssuranceLevel;
import com.fenlenix.cloud.client.idcm.model.IDCMTransaction;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Posts the authentication acknowledgement for the current transaction and reports the outcome to
 * a StatusListener2.
 */
public final class FidoAckSender extends BaseFragmentPresenter {

    /**
     * Filled once in the static block, with LOW, MEDIUM and HIGH each mapped to the same-named SDK
     * level.
     */
    public static final AssuranceLevelMap assuranceLevelMap;
    /** Guards the authorizations that start from a transaction. */
    public static final Object lock = new Object();

    /**
     * Used only by onTimeout, which clears it after reporting; sendAck reports to its own
     * parameter instead.
     */
    public StatusListener2 callback;
    /**
     * Must hold a session id and a transaction before sendAck runs, since sendAck reads both
     * without a null check.
     */
    public TransactionState state;

    public FidoAckSender(ServiceConfig baseComponent, AccountApiClient presenter) {
        super(baseComponent, presenter);
    }

    @Override
    public final void onTimeout(VCKError error) {
        Logger2.logger.error(error, "onReliabilityTaskFail", new Object[0]);
        callback.onError(error);
        callback = null;
    }

    public final void sendAck(ApiResult message, StatusListener2 callback) {
        Logger2.logger.debug("sendAck :%s", new Object[] {message.message});
        // A null message means the biometrics step produced only an error; that error goes to the
        // callback and no request is sent.
        if (message.message == null) {
            AnalyticsService.reportError(message.error, callback);
        } else {
            TransactionState state = this.state;
            String sessionId = state.sessionId;
            String id = state.transaction.getId();
            FidoAckRequest ackRequest = (FidoAckRequest) new FidoAckRequest().setMcSdkRequest(message.message);
            ConcurrentHashMap timers = PerformanceTracker.timers;
            PerformanceTracker.ActionTimer fidoAck = new PerformanceTracker.ActionTimer("fidoAck.network");
            fidoAck.start();
            AccountApiClient client = (AccountApiClient) presenter;
            ApiRequest.RequestBuilder builder = client.accountRequest(FidoAckRequest.class, sessionId);
            Uri.Builder uriBuilder = builder.uriBuilder;
            // Example: a transaction id t1 appends fido/transactions/t1/authentication/ack to the
            // account request's base URI.
            uriBuilder.appendPath("fido");
            uriBuilder.appendPath("transactions");
            uriBuilder.appendPath(id);
            uriBuilder.appendPath("authentication");
            uriBuilder.appendPath("ack");
            builder.body = ackRequest;
            ApiRequest request = builder.build();
            // The AckCallback stops fidoAck on success and then runs the completion step.
            client.client.post(request, FidoAckResponse.class)
                    .enqueue(
                            new AckCallback(this, fidoAck, callback),
                            CallbackHelper.DEFAULT);
        }
    }

    public static final class TransactionState {
        public String sessionId;
        public boolean completed;
        public IDCMTransaction transaction;
    }

    // Maps IDCM assurance levels to the biometrics SDK levels.
    static {
        AssuranceLevelMap map = new AssuranceLevelMap(IDCMAssuranceLevel.class);
        map.put(IDCMAssuranceLevel.LOW, AssuranceLevel.LOW);
        map.put(IDCMAssuranceLevel.MEDIUM, AssuranceLevel.MEDIUM);
        map.put(IDCMAssuranceLevel.HIGH, AssuranceLevel.HIGH);
        assuranceLevelMap = map;
    }
}
