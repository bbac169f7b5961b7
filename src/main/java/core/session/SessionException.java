package core.session;

/** The wallet's session could not be opened: another task holds it, or it is not available. */
public final class SessionException extends Exception {
    public enum Reason {
        BUSY,
        UNAVAILABLE
    }

    public final Reason reason;

    public SessionException(Reason reason) {
        super(reason.name());
        this.reason = reason;
    }

    public final Reason getReason() {
        return reason;
    }
}
