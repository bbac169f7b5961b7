package unnamed;

/**
 * The screen-analytics project's configuration, as the session tracker reads it.
 */
public final class ProjectConfig {
    /** The session part: events further apart than sessionTimeout (ms) start a new session. */
    public static final class SessionSettings {
        public final long sessionTimeout;

        public SessionSettings(long sessionTimeout) {
            this.sessionTimeout = sessionTimeout;
        }
    }
}
