package unnamed;

import com.fenlenix.cloud.client.idcm.model.IDCMNotification;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The identity-check notifications that wait for the user's action, oldest first. */
public final class NotificationBus {
    public static final Queue<IDCMNotification> pending = new ConcurrentLinkedQueue<>();

    private NotificationBus() {
    }

    public static void post(IDCMNotification notification) {
        pending.add(notification);
    }
}
