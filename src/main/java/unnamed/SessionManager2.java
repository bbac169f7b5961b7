package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;

/**
 * The Adobe SDK's session state under a lock: SessionCallbackAdapter sets the new state once a change
 * is confirmed, tells the notifier and clears the pending callback.
 */
public final class SessionManager2 {

    /** A session's state. */
    public enum SessionState {
        STARTED,
        PAUSED,
        ENDED
    }

    /** Told when the state changes. */
    public interface Notifier {
        void notifyChanged();
    }

    public final Object lock = new Object();
    public final Notifier notifier;
    public SessionState state = SessionState.ENDED;
    public AdobeCallback pendingCallback;

    public SessionManager2(Notifier notifier) {
        this.notifier = notifier;
    }
}
