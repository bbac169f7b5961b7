package unnamed;

/**
 * The network-monitoring library's host, as RequestEventProcessor holds it: ErrorRateReporter
 * hands it each endpoint's size-estimate rating (1 low, 2 medium, 3 high).
 */
public interface LibraryInterface {
    void recordErrorRating(String endpoint, Integer rating);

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

    /** Writes a crash of the session as the SDK's crash event. */
    void sendEvent(SessionEvent event);

    /** Hands a crash of the session to the session replay. */
    void sendTrackingEvent(SessionEvent event);

    /** Sends a captured request as the SDK's network event. */
    void sendNetworkEvent(NetworkEvent networkEvent);

    /** Logs a failed request and hands it to the session replay. */
    void logApiError(NetworkEvent networkEvent);

    /** Told when the SDK's configuration or its tracking switch changes. */
    void addListener(ConfigListener listener);

    interface ConfigListener {
        void onChanged(PreferenceKey key);
    }
}
