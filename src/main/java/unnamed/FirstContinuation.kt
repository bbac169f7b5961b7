/*
 * Resumable state for the suspending first function: invokeSuspend stores the resumed result,
 * flags the label and calls first again with this continuation.
 */
package unnamed

class FirstContinuation<T> : ContinuationBase {
    @JvmField var flow: EventHolder? = null
    @JvmField var collector: FirstCollector? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so the lower label bits stay intact.
        label = label or Int.MIN_VALUE
        return first(null, this)
    }

    constructor(completion: Continuation2?) : super(completion)
}
