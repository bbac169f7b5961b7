package unnamed;

/**
 * A crash report of the screen-analytics SDK as a session event: when it happened, the session it
 * happened in, its id, how long after the tracking started, and the report.
 */
public final class SessionEvent {
    public final long timestamp;
    public final SessionInfo sessionInfo;
    public final long eventId;
    public final long relativeTime;
    public final ErrorReport.AndroidErrorReport errorReport;

    public SessionEvent(long timestamp, SessionInfo sessionInfo, long eventId, long relativeTime, ErrorReport.AndroidErrorReport errorReport) {
        this.timestamp = timestamp;
        this.sessionInfo = sessionInfo;
        this.eventId = eventId;
        this.relativeTime = relativeTime;
        this.errorReport = errorReport;
    }

    /** The user, project, session and screen number that an event belongs to. */
    public static final class SessionInfo {
        public final String userId;
        public final int trackingId;
        public final int sessionId;
        public final int screenNumber;

        public SessionInfo(String userId, int trackingId, int sessionId, int screenNumber) {
            this.userId = userId;
            this.trackingId = trackingId;
            this.sessionId = sessionId;
            this.screenNumber = screenNumber;
        }
    }
}
