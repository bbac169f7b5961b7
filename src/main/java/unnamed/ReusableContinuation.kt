package unnamed

/**
 * A cancellable continuation that a [DispatchedContinuation] keeps for reuse; released, it
 * detaches from its parent job.
 */
interface ReusableContinuation<T> {
    fun detachChild()
}
