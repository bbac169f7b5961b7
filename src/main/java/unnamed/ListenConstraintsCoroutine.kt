/*
 * Reports to the listener each distinct combined state of the controllers that apply to the spec;
 * it suspends while collecting, until cancelled or the combined flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun listenConstraints(tracker: WorkConstraintsTracker, spec: WorkSpec, listener: ConstraintsListener) {
    val trackers = tracker.controllers.filter { it.hasConstraint(spec) }
    val flows = trackers.map {
        callbackFlow(ConstraintTrackingBlock(it, null))
    }
        .toList()
        .toTypedArray<Flow<ConstraintsState>>()

    ConstraintsCombinedFlow(flows).distinctUntilChanged()
        .collect(ConstraintsCollector(listener, spec))
}
