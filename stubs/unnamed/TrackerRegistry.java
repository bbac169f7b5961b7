// Stand-in for the screen-analytics SDK's tracker registry: the current tracker, once the SDK has
// made one.
package unnamed;

public final class TrackerRegistry {
    public static TrackerRegistry current;

    public final ActivityTracker activityTracker;

    public TrackerRegistry(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }
}
