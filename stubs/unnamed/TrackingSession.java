// Stand-in for the screen-analytics SDK's running tracking session (not carried): its project, session,
// user and log sink. The SDK's start, which would make it, is not in the project: instance stays null.
package unnamed;

public final class TrackingSession {
    public static TrackingSession instance;

    public Integer projectId;
    public SessionTracker sessionTracker;
    public NetworkInfo2 userInfo;
    public LogSink logSink;
}
