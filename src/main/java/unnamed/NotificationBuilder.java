package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Builds a notification on a channel from its title, text, tap action and flags.
 */
public final class NotificationBuilder {

    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    private final Context context;
    private final String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    /** Cuts text longer than a notification holds. */
    public static CharSequence limitText(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public Notification build() {
        Notification.Builder platform = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setWhen(notification.when)
                .setColor(color)
                .setNumber(number);
        if (largeIcon != null) {
            platform.setLargeIcon(largeIcon.toIcon(context));
        }
        if (ledEnabled) {
            platform.setLights(notification.ledARGB, ledOnMs, ledOffMs);
        }
        if (bubbleMetadata != null) {
            platform.setBubbleMetadata(bubbleMetadata.toPlatform(context));
        }
        if (style != null) {
            style.applyToPlatform(context, platform);
        }
        Notification built = platform.build();
        built.flags |= notification.flags;
        built.sound = notification.sound;
        built.audioAttributes = notification.audioAttributes;
        return built;
    }

    public int color;
    public androidx.core.graphics.drawable.IconCompat largeIcon;
    public int number;
    public int ledOnMs;
    public int ledOffMs;
    public boolean ledEnabled;
    public Bubble bubbleMetadata;
    private Style style;

    /** The expanded style, applied to the platform builder when the notification is built. */
    public void setStyle(Style style) {
        this.style = style;
    }

    /** An expanded style of a notification (NotificationStyle). */
    public interface Style {
        void applyToPlatform(Context context, Notification.Builder platform);
    }

    /** What a notification shows as a bubble (BubbleMetadata). */
    public interface Bubble {
        Notification.BubbleMetadata toPlatform(Context context);
    }

    /** The notification's audio attributes, built step by step. */
    public static final class AudioAttributesHelper {
        private AudioAttributesHelper() {
        }

        public static android.media.AudioAttributes.Builder newBuilder() {
            return new android.media.AudioAttributes.Builder();
        }

        public static android.media.AudioAttributes.Builder setContentType(android.media.AudioAttributes.Builder builder, int contentType) {
            return builder.setContentType(contentType);
        }

        public static android.media.AudioAttributes.Builder setUsage(android.media.AudioAttributes.Builder builder, int usage) {
            return builder.setUsage(usage);
        }

        public static android.media.AudioAttributes build(android.media.AudioAttributes.Builder builder) {
            return builder.build();
        }
    }
}
