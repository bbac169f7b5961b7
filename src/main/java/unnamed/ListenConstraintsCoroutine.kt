package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

suspend fun listenConstraints(tracker: WorkConstraintsTracker, spec: WorkSpec, listener: ConstraintsListener) {
    // Only controllers that apply to this spec are tracked.
    val trackers = tracker.controllers.filter { it.appliesTo(spec) }
    val flows = trackers.map {
        g10(ConstraintTrackingBlock(it, null), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND)
    }
        .toList()
        .toTypedArray<Flow<*>>()

    // Collecting suspends for as long as the combined flow runs, forwarding each state with the
    // spec.
    ou6.C(ConstraintsCombinedFlow(flows))
        .collect(ConstraintsCollector(listener, spec))
}
