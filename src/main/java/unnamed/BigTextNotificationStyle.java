/*
 * Notification style for a long block of text: apply() builds a platform BigTextStyle on the
 * wrapper's builder from the inherited title and the bigText field, and restoreFromCompatExtras()
 * reloads bigText from the notification extras.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void restoreFromCompatExtras(Bundle extras) {
        // The base style's fields are restored, then bigText is read back.
        super.restoreFromCompatExtras(extras);
        bigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
    }

    @Override
    public final void apply(NotificationBuilderWrapper builder) {
        Notification.BigTextStyle style = new Notification.BigTextStyle(builder.notificationBuilder).setBigContentTitle(title).bigText(bigText);
        // The summary is passed to the platform style only when the base style has marked it as
        // set, so an unset summary is never applied.
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
