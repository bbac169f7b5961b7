package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextNotificationStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void restoreFromCompatExtras(Bundle extras) {
        // Only the base style's fields are restored; bigText is not read back.
        super.restoreFromCompatExtras(extras);
    }

    @Override
    public final void apply(NotificationBuilderWrapper builder) {
        Notification.BigTextStyle style = new Notification.BigTextStyle(builder.notificationBuilder).setBigContentTitle(title).bigText(bigText);
        // Summary text is applied only when it was explicitly set.
        if (summaryTextSet) {
            style.setSummaryText(summaryText);
        }
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
