// Stand-in for the push SDK's notifications utility (not carried): whether the phone lets the app
// show notifications, read from the platform at each job's start.
package co.ralbevio.mobile.push.sdk.notification;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationsUtility {
    public static volatile boolean osNotificationsEnabled = true;

    private NotificationsUtility() {
    }

    public static void checkOsNotificationsStatus(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        osNotificationsEnabled = manager == null || manager.areNotificationsEnabled();
    }
}
