package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public final class ProxyAuthErrorAckCallback extends AuthorizationListener {
    public final ApiResult session;

    public final AckHandler ackHandler;

    public ProxyAuthErrorAckCallback(ApiResult apiResult, AckHandler ackHandler) {
        super("ProxyAuthErrorAck");
        this.session = apiResult;
        this.ackHandler = ackHandler;
    }

    @Override
    public final void onError(VCKError error) {
        // Base error handling runs first, then the stored target and ack handler are handed to
        // AnalyticsService.dispatch.
        super.onError(error);
        ApiResult sess = this.session;
        AckHandler handler = this.ackHandler;
        AnalyticsService.dispatch(sess.target, handler);
    }
}
