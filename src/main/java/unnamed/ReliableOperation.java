package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

import java.lang.ref.WeakReference;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Base for operations guarded by a scheduled pull notification task; errors reported by the
 * guard are passed to {@link #onTimeout(VCKError)}.
 */
public abstract class ReliableOperation {

    public boolean enabled = true;

    public PullNotificationForwarder guard = null;

    private PullNotificationForwarder.PullNotificationListener guardListener = null;

    public ReliableOperation() {

    }

    /**
     * Does nothing when no guard was started or its future is not yet set. The cancelled flag is
     * set first, and a task already running is not interrupted.
     */
    public final void cancel() {
        PullNotificationForwarder forwarder = this.guard;
        if (forwarder != null) {
            Logger2.instance.info(">>>> cancel", new Object[0]);
            Future timeoutFuture = forwarder.timeoutFuture;
            if (timeoutFuture != null) {
                forwarder.cancelled = true;
                timeoutFuture.cancel(false);
            }
        }
    }

    /**
     * Schedules a pull notification task on the manager's executor, to run after the configured timeout.
     */
    public final void startGuard(String lastMsgId, String msgIdCache) {
        // Reliability layer disabled - no operation
        if (!this.enabled) {
            Logger2.instance.info("Reliability layer disabled: skip guard", new Object[0]);
            return;
        }

        Logger2.instance.info("startReliabilityGuard %s , %s", lastMsgId, msgIdCache);

        // Setup the pull notification with provided and local params
        ReliabilityConfig context = ReliabilityManager.instance.config;
        // The same timeout goes to the forwarder and sets the schedule delay.
        long timeOutMillis = context.timing.timeOutMillis;

        PullNotificationForwarder forwarder = new PullNotificationForwarder(
            context.api,
            timeOutMillis);

        forwarder.lastMsgId = lastMsgId;
        forwarder.listener = new WeakReference<>(this.guardListener = new PullNotificationForwarder.PullNotificationListener() {
                @Override
                public void onError(VCKError vcke) {
                    onTimeout(vcke);
                }
            });
        forwarder.msgIdCache = msgIdCache;
        // Each start replaces the guard, so cancel only reaches the latest one.
        this.guard = forwarder;

        PullNotificationTask t = new PullNotificationTask(forwarder);

        // The future is set after the guard is published; a cancel before this line finds it null
        // and does nothing.
        forwarder.timeoutFuture = ReliabilityManager.executor.schedule(t, timeOutMillis, TimeUnit.MILLISECONDS);
        Logger2.instance.debug(">>>> isDone: %s", forwarder.timeoutFuture.isDone());
    }

    public abstract void onTimeout(VCKError error);
}
