package unnamed;

/** Screen tracking's listener of queued events: where the current activity comes from and the handler that reports screens. */
public final class ScreenTrackingListener implements TrackingEventQueue.Listener {
    public final CurrentActivityProvider activityProvider;
    public final AbstractScreenChangeHandler screenChangeHandler;

    public ScreenTrackingListener(CurrentActivityProvider activityProvider, AbstractScreenChangeHandler screenChangeHandler) {
        this.activityProvider = activityProvider;
        this.screenChangeHandler = screenChangeHandler;
    }
}
