// Stand-in for WorkManager's Trackers (work-runtime): the constraint trackers that the schedulers watch,
// here the network's, each keeping its latest value.
package androidx.work.impl.constraints.trackers;

import unnamed.BaseTracker;

public class Trackers {
    public final BaseTracker networkStateTracker;

    public Trackers(BaseTracker networkStateTracker) {
        this.networkStateTracker = networkStateTracker;
    }
}
