/*
 * Adapts a session result callback: on any result it stores the session as the owner's state,
 * notifies and reports success.
 */
package unnamed;

import com.adobe.marketing.mobile.AdobeCallback;

public final class SessionCallbackAdapter implements AdobeCallback {

    public final SessionManager2 owner;
    public final SessionManager2.SessionState session;
    public final AdobeCallback callback;

    public SessionCallbackAdapter(final SessionManager2 owner, final SessionManager2.SessionState session, final AdobeCallback callback) {
        this.owner = owner;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void call(final Object value) {
        final Boolean aBoolean = (Boolean) value;
        // All updates happen under owner.lock. The owner is notified before the wrapped callback
        // receives TRUE, whatever value arrived, and pendingCallback is cleared last.
        synchronized (owner.lock) {
            owner.state = session;
            owner.notifier.notifyChanged();
            callback.call(Boolean.TRUE);
            owner.pendingCallback = null;
        }
    }
}
