/*
 * Pairs a reference queue with a synchronized-wrapper set of tracked references. Both are created
 * empty and, being final, are never replaced.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker2 {
    public final Set trackedRefs;
    public final ReferenceQueue queue;

    public ReferenceTracker2() {
        this.queue = new ReferenceQueue();
        this.trackedRefs = Collections.synchronizedSet(new HashSet());
    }
}
