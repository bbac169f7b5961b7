package unnamed;

/**
 * Told by the screen-analytics session tracker when a session starts and when its counters change,
 * with the session's counters and its user.
 */
public interface SessionRecorder {
    void onSessionStart(CardInfoHolder session, NetworkInfo2 user);

    void persist(CardInfoHolder session, NetworkInfo2 user);
}
