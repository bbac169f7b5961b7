package unnamed

import androidx.work.impl.constraints.trackers.Trackers

/** WorkManager's WorkConstraintsTracker: the constraint controllers that a work's constraints are tracked by. */
class WorkConstraintsTracker(val controllers: List<ConstraintController<*>>) {
    /** The controllers of the trackers' conditions (the network's). */
    constructor(trackers: Trackers) : this(listOf(ConnectedNetworkConstraint(trackers.networkStateTracker)))

    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean = controllers.none { it.isConstrained(workSpec) }
}
