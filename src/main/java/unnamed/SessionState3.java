/*
 * Immutable value holding a session id, a screen number and the reason for a change; equality,
 * hashing and text output all use the three fields.
 */
package unnamed;

public final class SessionState3 {
    public final ChangeReason changeReason;
    public final long screenNumber;
    public final long sessionId;

    public enum ChangeReason {
        /**
         * Only one reason exists, but the field can still be null, which hashCode counts as 0.
         */
        SCREEN_NUMBER_CHANGED;

        ChangeReason() {
        }
    }

    public SessionState3(long sessionId, long screenNumber, ChangeReason changeReason) {
        this.sessionId = sessionId;
        this.screenNumber = screenNumber;
        this.changeReason = changeReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionState3)) {
            return false;
        }
        SessionState3 sessionState3 = (SessionState3) obj;
        return this.sessionId == sessionState3.sessionId && this.screenNumber == sessionState3.screenNumber && this.changeReason == sessionState3.changeReason;
    }

    @Override
    public final int hashCode() {
        // sessionId's hash times 31 goes with screenNumber into MiscUtils.hashScaled, and the
        // reason's hash is then added.
        return MiscUtils.hashScaled(this.screenNumber, Long.hashCode(this.sessionId) * 31, 31) + (this.changeReason == null ? 0 : this.changeReason.hashCode());
    }

    @Override
    public final String toString() {
        return "SessionState(sessionId=" + this.sessionId + ", screenNumber=" + this.screenNumber + ", changeReason=" + this.changeReason + ")";
    }
}
