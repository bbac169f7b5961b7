package unnamed;

import android.app.Activity;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Screen tracking over activities: the current one, the screen events waiting for one, and the trackers it attaches to each. */
public final class ActivityScreenTracker {
    /** The events waiting for an activity (the tracking queue's own). */
    public static final class Pending {
        public final ConcurrentLinkedQueue queue = TrackingEventQueue.getInstance().pendingEvents;
    }

    public Activity currentActivity;
    public final Pending pendingEvents = new Pending();
    public final ScreenTrackingListener screenContext;
    public final ActivityTracker activityTracker;
    public final ActivityTracker activityObserver;

    public ActivityScreenTracker(ScreenTrackingListener screenContext, ActivityTracker activityTracker, ActivityTracker activityObserver) {
        this.screenContext = screenContext;
        this.activityTracker = activityTracker;
        this.activityObserver = activityObserver;
    }
}
