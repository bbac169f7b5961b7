/*
 * Forwards AuthController.Listener callbacks to an optional EventDelegate after calling
 * Logger3.trace, and updates two static counters on every call.
 */
package unnamed;

public final class ListenerDispatcher implements AuthController.Listener {
    /**
     * Both counters stay within 0 to 127 through % 128; with lastIndex 1, onCleanup sets userId to
     * 30, then lastIndex to 111.
     */
    public static int lastIndex = 1;
    public static int userId;
    public EventDelegate delegate;

    @Override
    public final void onCleanup() {
        int i = lastIndex + 29;
        userId = i % 128;
        if (i % 2 != 0) {
            Logger3.trace();
            throw null;
        }
        Logger3.trace();
        // A null delegate drops the callback after the trace call.
        EventDelegate eventDelegate = this.delegate;
        if (eventDelegate != null) {
            eventDelegate.onCleanup();
        }
        int i1 = userId + 81;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final void onEvent(ActionController actionController) {
        Logger3.trace();
        EventDelegate eventDelegate = this.delegate;
        if (eventDelegate != null) {
            eventDelegate.onEvent(actionController);
            int i = lastIndex + 15;
            userId = i % 128;
            int i1 = i % 2;
        }
        int i = lastIndex + 85;
        userId = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
