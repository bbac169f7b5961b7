package unnamed;

/**
 * A part that starts its work when it is built (ActivityLifecycleTracker registers itself in its
 * constructor), and so names no start call; Stoppable is its way out.
 */
public interface Startable {
}
