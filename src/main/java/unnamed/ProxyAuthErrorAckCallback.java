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
        // Base error handling runs first, then the stored result's error goes to the ack handler.
        super.onError(error);
        ApiResult sess = this.session;
        AckHandler handler = this.ackHandler;
        AnalyticsService.reportError(sess.error, handler);
    }
}
