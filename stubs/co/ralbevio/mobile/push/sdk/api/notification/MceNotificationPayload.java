// Stand-in for the Acoustic (Mce) push SDK's campaign data of a push message: attribution and mailing id.
package co.ralbevio.mobile.push.sdk.api.notification;

public final class MceNotificationPayload {
    private final String attribution;
    private final String mailingId;

    public MceNotificationPayload(String attribution, String mailingId) {
        this.attribution = attribution;
        this.mailingId = mailingId;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getMailingId() {
        return mailingId;
    }
}
