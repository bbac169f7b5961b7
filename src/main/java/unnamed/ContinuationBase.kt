package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The state of one suspended call of the project's own (as the standard library's ContinuationImpl):
 * resuming runs [invokeSuspend] with the outcome, and what that returns, unless the call suspended
 * again, is handed on to [completion], the caller's continuation.
 */
abstract class ContinuationBase(@JvmField val completion: Continuation2<*>?) : Continuation2<Any?> {
    override val context: CoroutineContext2
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result<Any?>(value)
        } catch (e: Throwable) {
            Result<Any?>(Result.Failure(e))
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation2<Any?>).resumeWith(outcome)
    }

    /** Resumes with a value, for callers in Java. */
    fun resume(value: Any?) {
        resumeWith(Result(value))
    }
}
