package unnamed;

/**
 * What the login knows of this device's wallet registration: its token (the payload reader's, if any)
 * and whether the registration may log in, is revoked, must be updated or is limited.
 */
public final class DeviceInfo {
    public final String token;
    public final boolean valid;
    public final boolean revoked;
    public final boolean outdated;
    public final boolean limited;

    public DeviceInfo(String token, boolean valid, boolean revoked, boolean outdated, boolean limited) {
        this.token = token;
        this.valid = valid;
        this.revoked = revoked;
        this.outdated = outdated;
        this.limited = limited;
    }

    public final String getToken() {
        return token;
    }

    public final boolean isValid() {
        return valid;
    }

    public final boolean isRevoked() {
        return revoked;
    }

    public final boolean needsUpdate() {
        return outdated;
    }

    public final boolean isLimited() {
        return limited;
    }
}
