/*
 * Static helpers around VelocityTracker: a shared map of VelocityTrackerData per tracker, plus a
 * nested class of forwarders to the tracker's axis methods.
 */
package unnamed;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
    /**
     * Weak keys let an entry disappear once its tracker is garbage-collected; the synchronized
     * wrapper guards single calls, but iterating still needs a lock on the map.
     */
    public static final Map<VelocityTracker, VelocityTrackerData> velocityTrackers = Collections.synchronizedMap(new WeakHashMap());


    /**
     * Each method forwards directly to the VelocityTracker method of the same name.
     */
    public static final class VelocityTrackerApi {

        public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }


        public static boolean isAxisSupported(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.isAxisSupported(axis);
        }


        public static float getAxisVelocity(VelocityTracker velocityTracker, int pointerId, int axis) {
            return velocityTracker.getAxisVelocity(pointerId, axis);
        }
    }
}
