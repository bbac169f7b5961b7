package unnamed;

/**
 * The screen-analytics SDK's screen views: their number is kept in the SDK's preferences
 * (`PreferenceKey.SCREEN_NUMBER`), the time this tracker started in memory.
 */
public final class ScreenViewTracker {
    public final PreferencesStore store;
    private final long startTime;

    public ScreenViewTracker(PreferencesStore store) {
        this.store = store;
        this.startTime = System.currentTimeMillis();
    }

    public long getStartTime() {
        return startTime;
    }
}
