package unnamed

/**
 * A scope that calls a suspending step with an argument (the standard library's deep recursion
 * scope, copied): [startCall] takes the argument and the caller's continuation, and returns the
 * outcome or [SuspendMarkers.COROUTINE_SUSPENDED].
 */
abstract class SuspendCallBase<T, R> {
    abstract fun startCall(consumerArg: T, consumerCont: Continuation2<R>): Any
}
