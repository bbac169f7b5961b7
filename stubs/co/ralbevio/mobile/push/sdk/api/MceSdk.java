// Stand-in for the Acoustic (Mce) push SDK's entry point: its registration and notification clients, in memory.
package co.ralbevio.mobile.push.sdk.api;

public final class MceSdk {
    private static final RegistrationClient REGISTRATION_CLIENT = new RegistrationClient();
    private static final NotificationsClient NOTIFICATIONS_CLIENT = new NotificationsClient();

    public static RegistrationClient getRegistrationClient() {
        return REGISTRATION_CLIENT;
    }

    public static NotificationsClient getNotificationsClient() {
        return NOTIFICATIONS_CLIENT;
    }
}
