// Stand-in for the Acoustic (Mce) push SDK's notifications client: holds the notification preferences.
package co.ralbevio.mobile.push.sdk.api;

public final class NotificationsClient {
    private final NotificationsPreference preference = new NotificationsPreference();

    public NotificationsPreference getNotificationsPreference() {
        return preference;
    }
}
