package unnamed

/** A constraint tracker (WorkManager's ConstraintTracker): the latest value of the condition that it watches. */
class BaseTracker(initialState: Any?) {
    @Volatile
    var state: Any? = initialState
}
