package unnamed;

/**
 * The screen-analytics SDK's screen views: their number is kept in the SDK's preferences
 * (`PreferenceKey.SCREEN_NUMBER`), the time this tracker started and the time of the last screen
 * view (the last change of that number, or the start) in memory.
 */
public final class ScreenViewTracker implements PreferencesStore.PreferenceListener {
    public final PreferencesStore store;
    private final long startTime;
    private volatile long lastScreenViewTime;

    public ScreenViewTracker(PreferencesStore store) {
        this.store = store;
        this.startTime = System.currentTimeMillis();
        this.lastScreenViewTime = startTime;
        store.addListener(this);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getLastScreenViewTime() {
        return lastScreenViewTime;
    }

    @Override
    public void onPreferenceChanged(PreferenceKey key) {
        if (key == PreferenceKey.SCREEN_NUMBER) {
            lastScreenViewTime = System.currentTimeMillis();
        }
    }
}
