package unnamed

/** WorkManager's constraint tracker: the last state that it saw. */
class ConstraintTracker {
    var state: Any? = null
}
