package unnamed

/**
 * Holds works back while their tracker's value does not allow them (WorkManager's ConstraintController):
 * only works that have this controller's constraint are held.
 */
abstract class ConstraintController<T>(val tracker: BaseTracker) {
    abstract val priority: Int

    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    abstract fun isConstrained(value: T): Boolean

    @Suppress("UNCHECKED_CAST")
    fun isConstrained(workSpec: WorkSpec): Boolean = hasConstraint(workSpec) && isConstrained(tracker.state as T)
}
