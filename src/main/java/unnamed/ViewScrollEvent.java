package unnamed;

/**
 * A list's scroll as its tracker measured it: the distance from the base offsets, the time since
 * the first scroll, and the offsets reached.
 */
public final class ViewScrollEvent {
    public final DebouncedViewTracker<?> tracker;
    public final int deltaX;
    public final int deltaY;
    public final long elapsed;
    public final int scrollX;
    public final int scrollY;

    public ViewScrollEvent(DebouncedViewTracker<?> tracker, int deltaX, int deltaY, long elapsed, int scrollX, int scrollY) {
        this.tracker = tracker;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.elapsed = elapsed;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }
}
