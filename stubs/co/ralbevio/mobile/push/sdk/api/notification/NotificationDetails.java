// Stand-in for the Acoustic (Mce) push SDK's details of a received push message.
package co.ralbevio.mobile.push.sdk.api.notification;

public final class NotificationDetails {
    private final String subject;
    private final String message;
    private final MceNotificationPayload mceNotificationPayload;

    public NotificationDetails(String subject, String message, MceNotificationPayload mceNotificationPayload) {
        this.subject = subject;
        this.message = message;
        this.mceNotificationPayload = mceNotificationPayload;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public MceNotificationPayload getMceNotificationPayload() {
        return mceNotificationPayload;
    }
}
