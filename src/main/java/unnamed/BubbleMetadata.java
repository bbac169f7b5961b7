package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.graphics.drawable.IconCompat;

/** What a notification shows as a bubble: the intent it opens, its icon and height. */
public final class BubbleMetadata implements NotificationBuilder.Bubble {
    public PendingIntent pendingIntent;
    public PendingIntent deleteIntent;
    public IconCompat icon;
    public int desiredHeight;
    public int desiredHeightResId;
    public String shortcutId;
    public int flags;

    /** The platform's bubble metadata. */
    @Override
    public Notification.BubbleMetadata toPlatform(Context context) {
        Notification.BubbleMetadata.Builder builder =
                new Notification.BubbleMetadata.Builder(pendingIntent, icon.toIcon(context));
        builder.setDeleteIntent(deleteIntent);
        if (desiredHeight != 0) {
            builder.setDesiredHeight(desiredHeight);
        }
        if (desiredHeightResId != 0) {
            builder.setDesiredHeightResId(desiredHeightResId);
        }
        builder.setAutoExpandBubble((flags & Notification.BubbleMetadata.FLAG_AUTO_EXPAND_BUBBLE) != 0);
        builder.setSuppressNotification((flags & Notification.BubbleMetadata.FLAG_SUPPRESS_NOTIFICATION) != 0);
        return builder.build();
    }
}
