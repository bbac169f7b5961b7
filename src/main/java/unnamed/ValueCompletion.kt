package unnamed

/**
 * A suspending block that takes [arg], started for [completion]: its first resume runs the block
 * with the argument and this continuation, its second hands the block's outcome on.
 */
open class ValueCompletion(
    private val block: Function2<Any?, Continuation2<Any?>, Any?>,
    private val arg: Any?,
    completion: Continuation2<Any?>
) : ContinuationBase(completion) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        return when (label++) {
            0 -> block(arg, this)
            1 -> result
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
