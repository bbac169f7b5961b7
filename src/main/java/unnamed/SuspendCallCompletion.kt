/*
 * Serves as both a suspend call and its own completion: startCall stores the caller's continuation
 * and argument and reports suspension, while resumeWith drops the stored continuation and keeps
 * the result in outcome. Its context is always EmptyContext.
 */
package unnamed

class SuspendCallCompletion<T, R>() : SuspendCallBase<T, R>(), Continuation2<R> {
    var continuation: Continuation2<Any?>? = null
    var arg: Any? = null
    var block: Function3<SuspendCallBase<*, *>, Any?, Continuation2<Any?>, Any?>? = null
    var outcome: Any? = null

    override fun startCall(consumerArg: T, consumerCont: Continuation2<R>): Any {
        @Suppress("UNCHECKED_CAST")
        continuation = consumerCont as Continuation2<Any?>
        arg = consumerArg
        return SuspendMarkers.COROUTINE_SUSPENDED
    }

    override val context: CoroutineContext2 get() = EmptyContext
    override fun resumeWith(result: Result<R>) {
        continuation = null
        outcome = result
    }
}
