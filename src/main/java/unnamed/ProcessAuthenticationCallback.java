package unnamed;

/**
 * Takes the outcome of the SDK's FIDO authentication step and sends its acknowledgement; the
 * acknowledgement reports to the same handler. A failed step has no message, so sendAck hands its
 * error straight to the handler.
 */
public final class ProcessAuthenticationCallback implements TransactionListener {
    public final FidoAckSender sender;
    public final PerformanceTracker.ActionTimer timer;
    public final StatusListener2 handler;

    public ProcessAuthenticationCallback(FidoAckSender sender, PerformanceTracker.ActionTimer timer, StatusListener2 handler) {
        this.sender = sender;
        this.timer = timer;
        this.handler = handler;
    }

    @Override
    public final void onComplete(ApiResult result) {
        timer.stop();
        sender.sendAck(result, handler);
    }
}
