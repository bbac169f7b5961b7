package unnamed

/**
 * A suspending block with no argument started for [completion] (the standard library's
 * restricted continuation of a coroutine created unintercepted): its first resume runs the block
 * with this continuation, its second hands the block's outcome on to [completion].
 */
open class UnconfinedCompletion(
    private val block: Function1<Continuation2<Any?>, Any?>,
    completion: Continuation2<Any?>
) : ContinuationBase(completion) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        return when (label++) {
            0 -> block(this)
            1 -> result
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
