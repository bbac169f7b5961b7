package unnamed

/** WorkManager's WorkConstraintsTracker: the constraint controllers that a work's constraints are tracked by. */
class WorkConstraintsTracker(val controllers: List<ConstraintController<*>>)
