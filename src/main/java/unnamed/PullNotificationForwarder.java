/*
 * Forwards pulled notifications to the shared ReliabilityManager. Each response body is logged,
 * and unless cancelled is set, its message id is checked against the manager's processed ids. A
 * new id goes to the manager's dispatcher, while a known id is logged and dropped.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.impl.notification.reliability.models.OnPullNotificationData;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledFuture;

public final class PullNotificationForwarder {
    public boolean cancelled = false;
    public String lastMsgId;
    public final NotificationPullApi notificationService;
    public String msgIdCache;
    public ScheduledFuture<?> timeoutFuture;
    public WeakReference<PullNotificationListener> listener;

    public PullNotificationForwarder(NotificationPullApi notificationService, long timeout) {
        this.notificationService = notificationService;
    }

    /**
     * The response body must be non-null, since its message id is read without a check.
     */
    public final void onPullNotificationReceived(ApiResponse<OnPullNotificationData> response) {
        Logger2.Sink logTree = Logger2.tree;
        logTree.info("onPullNotificationDataReceived : %s", new Object[]{response.body});
        // Once cancelled is true, responses are still logged but never dispatched.
        if (this.cancelled) {
            return;
        }
        ReliabilityManager manager = ReliabilityManager.instance;
        OnPullNotificationData data = response.body;
        logTree.debug("forwardPullNotification: %s", new Object[]{data.getMsgId()});
        String msgId = data.getMsgId();
        // Skip notifications whose message id was already handled
        if (manager.processedMessages.ids.contains(msgId)) {
            logTree.debug("notification already processed: discard this");
        } else {
            manager.dispatcher.dispatch(data);
        }
    }

    public interface PullNotificationListener {
        void onError(VCKError vCKError);
    }
}
