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

    /** A fresh state of this call that completes [completion]; a suspending block that can be restarted overrides it. */
    open fun create(completion: Continuation2<*>): Continuation2<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    /** As [create], for a block that takes a value. */
    open fun create(value: Any?, completion: Continuation2<*>): Continuation2<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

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
