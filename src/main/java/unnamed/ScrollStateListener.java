package unnamed;

/** The scroll listener that a NestedScrollTracker makes for itself (no member is called). */
public final class ScrollStateListener implements NestedScrollTracker.ScrollListener {
}
