package unnamed

/**
 * WorkManager's constraint controller, over its own tracker and work spec: whether a work spec has
 * its constraint ([hasConstraint]) and whether the tracked state [T] holds it back ([isConstrained]);
 * [a] is the constraint's id.
 */
abstract class ConstraintController2<T>(val tracker: ConstraintTracker) {
    abstract fun a(): Int

    abstract fun hasConstraint(s: ConstrainedWorkSpec): Boolean

    abstract fun isConstrained(value: T): Boolean
}
