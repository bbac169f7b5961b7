package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The web view's event types already taken on the current screen: each type is taken once per
 * screen view (`PreferenceKey.SCREEN_NUMBER`); a new screen takes every type again.
 */
public final class EventFilter {
    public final ScreenViewTracker screenViewTracker;
    private final Set<Integer> disabledTypes = new HashSet<>();
    private int screenNumber;

    public EventFilter(ScreenViewTracker screenViewTracker) {
        this.screenViewTracker = screenViewTracker;
        this.screenNumber = currentScreen();
    }

    private int currentScreen() {
        return screenViewTracker.store.getInt(PreferenceKey.SCREEN_NUMBER, 0);
    }

    public synchronized boolean isFiltered(int type) {
        int screen = currentScreen();
        if (screen != screenNumber) {
            screenNumber = screen;
            disabledTypes.clear();
        }
        return disabledTypes.contains(type);
    }

    public synchronized void disableEvent(int type) {
        isFiltered(type);
        disabledTypes.add(type);
    }
}
