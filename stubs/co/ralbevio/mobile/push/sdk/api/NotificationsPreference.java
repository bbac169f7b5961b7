// Stand-in for the Acoustic (Mce) push SDK's notification preferences: the icon and channel of its notifications, in memory.
package co.ralbevio.mobile.push.sdk.api;

import android.content.Context;

public final class NotificationsPreference {
    private int icon;
    private String notificationChannelId;

    public void setIcon(Context context, int icon) {
        this.icon = icon;
    }

    public int getIcon(Context context) {
        return icon;
    }

    public void setNotificationChannelId(Context context, String channelId) {
        this.notificationChannelId = channelId;
    }

    public String getNotificationChannelId(Context context) {
        return notificationChannelId;
    }
}
