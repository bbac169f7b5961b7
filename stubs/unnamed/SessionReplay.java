// Stand-in for the screen-analytics SDK's session replay (not carried): the one object that its
// components share, and the running replay with its settings, which never starts here (instance
// stays null); its web view and API error buffers.
package unnamed;

public final class SessionReplay {
    public static final SessionReplay INSTANCE = new SessionReplay();
    /** The running replay; null while none runs. */
    public static SessionReplay instance;

    public PreferencesStore settings;
    /** The web views' JavaScript and custom errors, buffered for the replay (WebViewEventHandler). */
    public final ErrorHandler jsErrorHandler = new ErrorHandler();
    public final ErrorHandler customErrorHandler = new ErrorHandler();
    /** The failed requests, buffered for the replay (CsSdkBridge.logApiError). */
    public final ErrorHandler eventLogger = new ErrorHandler();

    /** One kind of error events, held until the replay sends them. */
    public static final class ErrorHandler {
        public final EventBuffer buffer = new EventBuffer();
    }

    private SessionReplay() {
    }
}
