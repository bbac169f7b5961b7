package unnamed;

import android.app.Notification;
import android.content.Context;

/** The platform builder that a NotificationBuilder fills, handed to its style. */
public final class NotificationBuilderWrapper {
    public final Context context;
    public final Notification.Builder notificationBuilder;

    public NotificationBuilderWrapper(Context context, Notification.Builder notificationBuilder) {
        this.context = context;
        this.notificationBuilder = notificationBuilder;
    }
}
