package unnamed;

import org.apache.commons.lang3.time.StopWatch;

public final class AckCompletionListener implements TransactionListener {
    public final AckCallback outer;
    public final StopWatch timer;

    public AckCompletionListener(AckCallback ackCallback, PerformanceTracker.ActionTimer actionTimer) {
        this.outer = ackCallback;
        this.timer = actionTimer;
    }

    @Override
    public final void onComplete(ApiResult apiResult) {
        // Stops the completion timer before checking the outcome, so failures are timed too.
        this.timer.stop();
        boolean failed = apiResult.isFailed();
        AckCallback ackCallback = this.outer;
        // A failure goes through AnalyticsService.handleError; a success only calls onStarted.
        if (failed) {
            AnalyticsService.handleError(apiResult.error, ackCallback.callback);
        } else {
            ackCallback.callback.onStarted();
        }
    }
}
