/*
 * Runs one pull of pending notifications for a PullNotificationForwarder. It uses the forwarder's
 * cancellation flag, notification service, message-id cache and last message id. A successful
 * response goes to the forwarder's onPullNotificationReceived. A VCKError goes to the forwarder's
 * listener unless the forwarder was cancelled meanwhile. Any other throwable is only logged.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.idcm.impl.notification.reliability.models.OnPullNotificationData;

public final class PullNotificationTask implements Runnable {

    public final PullNotificationForwarder task;

    public PullNotificationTask(PullNotificationForwarder task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final PullNotificationForwarder forwarder = this.task;
        Logger2.instance.info("PullNotificationDownloader: start", new Object[0]);
        try {
            // Checked before the pull, so a cancelled forwarder makes no request.
            if (forwarder.cancelled) {
                Logger2.instance.info("PullNotificationDownloader is canceled");
                return;
            }
            Logger2.instance.info("PullNotificationDownloader download push");
            ApiResponse<OnPullNotificationData> response =
                    forwarder.notificationService.pullNotifications(forwarder.msgIdCache, forwarder.lastMsgId).exec();
            Logger2.instance.info("PullNotificationDownloader download push done");
            // Runs inside the try, so a throwable from this handler is caught by the final catch
            // and only logged.
            forwarder.onPullNotificationReceived(response);
        } catch (VCKError error) {
            Logger2.instance.info("PullNotificationDownloader onPullNotificationError", new Object[0]);
            // Forward the error to the failure listener unless the download was canceled
            Logger2.instance.debug("onPullNotificationError");
            // Checked again because cancellation can happen while the pull is running.
            if (forwarder.cancelled) {
                Logger2.instance.debug("onPullNotificationError suppressed: is canceled");
            } else {
                // The listener reference can yield null, in which case the error is dropped
                // silently.
                PullNotificationForwarder.PullNotificationListener listener = forwarder.listener.get();
                if (listener != null) {
                    Logger2.instance.debug("onPullNotificationError... notify to OnFailureListener");
                    listener.onError(error);
                }
            }
        } catch (Throwable t) {
            // Catching Throwable means no failure leaves run.
            Logger2.instance.log(t);
        }
    }

}
