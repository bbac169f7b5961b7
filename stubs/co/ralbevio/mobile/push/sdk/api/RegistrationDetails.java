// Stand-in for the Acoustic (Mce) push SDK's registration details: not registered, no user id.
package co.ralbevio.mobile.push.sdk.api;

public final class RegistrationDetails {
    public boolean isPushRegistered() {
        return false;
    }

    public String getUserId() {
        return null;
    }

    public String getChannelId() {
        return null;
    }
}
