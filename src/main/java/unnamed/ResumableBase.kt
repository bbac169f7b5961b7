@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * A scoped coroutine's completion (kotlinx-coroutines' scope coroutine, copied): the final state of
 * the work is handed to the caller's [delegate] in the [resumeMode] given.
 */
abstract class ResumableBase<T>(@JvmField val delegate: Continuation<T>, @JvmField val resumeMode: ResumeMode) {
    /** Told of the final state when the work completes. */
    abstract fun resumeWith(state: Any?)

    /** Told of the final state when the work resumes its caller. */
    abstract fun tryResume(state: Any?)

    /** The state as an outcome: a failure for an exceptional completion, else its value. */
    @Suppress("UNCHECKED_CAST")
    fun toResult(state: Any?): Result<T> =
        if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)

    /**
     * Resumes the continuation with the outcome: cancellably through its dispatcher, or directly. The
     * served kotlinx-coroutines takes no handler of a cancelled resume here, so none is passed (null).
     */
    @OptIn(InternalCoroutinesApi::class)
    fun dispatchResume(continuation: Continuation<T>, result: Result<T>, @Suppress("UNUSED_PARAMETER") onCancellation: ((Throwable) -> Unit)?) {
        when (resumeMode) {
            ResumeMode.CANCELLABLE, ResumeMode.CANCELLABLE_REUSABLE -> continuation.resumeCancellableWith(result)
            else -> continuation.resumeWith(result)
        }
    }
}
