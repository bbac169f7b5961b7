/*
 * Completion listener that AckCallback hands to FidoNotifierHelper. It stops the completion timer,
 * then routes the result to the owner's registration callback or authentication handler, sending
 * failures through AnalyticsService.reportError.
 */
package unnamed;

import org.apache.commons.lang3.time.StopWatch;

public final class AckCompletionListener implements TransactionListener {

    public final AckCallback owner;
    public final StopWatch timer;

    public AckCompletionListener(AckCallback owner, PerformanceTracker.ActionTimer timer) {
        this.owner = owner;
        this.timer = timer;
    }

    @Override
    public final void onComplete(ApiResult result) {
        timer.stop();
        if (owner.callback != null) {
            // The registration's ack: its service's callback hears the end or the error.
            if (result.isFailed()) {
                AnalyticsService.reportError(result.error, owner.callback);
            } else {
                owner.callback.onStarted();
            }
            return;
        }
        // Authentication mode: a failed result becomes an error for the handler, any other result
        // calls onSuccess.
        if (result.isFailed()) {
            AnalyticsService.reportError(result.error, owner.handler);
        } else {
            owner.handler.onSuccess();
        }
    }
}
