package unnamed;

/**
 * The network-monitoring library's host, as RequestEventProcessor holds it: ErrorRateReporter
 * hands it each endpoint's size-estimate rating (1 low, 2 medium, 3 high).
 */
public interface LibraryInterface {
    void recordErrorRating(String endpoint, int rating);

    /** The library's settings: its API's address and whether requests are logged (CrashEventReporter). */
    LibraryConfig getConfig();

    /** Told of each crash report that the API took, before its file is deleted. */
    void onCrashReported(byte[] report);

    /** Sends a log line of the library, with its details, at a level. */
    void log(LogLevel level, String message, org.json.JSONObject details);

    /** The screen views' tracker, null before the SDK tracks screens (SessionEventFactory). */
    ScreenViewTracker getScreenViewTracker();

    /** The app's tracking: its project id. */
    TrackingInfo getTrackingInfo();

    /** The current session's number, null outside a session. */
    Integer getSessionId();

    /** The user's id, null when none is known. */
    String getUserId();

    enum LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR
    }
    /** The paths of the crash files not sent yet (CrashEventReporter sends them). */
    java.util.List<String> getPendingCrashFiles();
}
