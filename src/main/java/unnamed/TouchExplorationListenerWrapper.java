package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Passes touch-exploration changes to a listener; two wrappers of the same listener are equal, so
 * a new wrapper removes the one that was added.
 */
public final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityManager.TouchExplorationStateChangeListener listener;

    public TouchExplorationListenerWrapper(AccessibilityManager.TouchExplorationStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TouchExplorationListenerWrapper
                && listener.equals(((TouchExplorationListenerWrapper) other).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
