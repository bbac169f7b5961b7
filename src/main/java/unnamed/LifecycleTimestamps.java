package unnamed;

/** The Lifecycle extension's times: the session's start and the app's last close (ms), kept in its store. */
public final class LifecycleTimestamps {
    public final ExtensionStore store;
    public long sessionStartTimeMillis;
    public long lastCloseTimestamp;

    public LifecycleTimestamps(ExtensionStore store) {
        this.store = store;
    }

    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
