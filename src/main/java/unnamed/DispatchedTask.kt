/*
 * Task that delivers a stored result to a coroutine continuation while that continuation's thread
 * context is installed. A subclass supplies delegate and takeState. run reads the state once,
 * splits it into a failure or a value through getExceptionalResult and getSuccessfulResult, and
 * resumes the wrapped continuation. A cancellable resume that finds the job inactive delivers the
 * job's cancellation instead. Any throwable escaping delivery is wrapped and reported through
 * handleFatalException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError as FatalException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.isCancellableMode
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.updateUndispatchedCompletion

internal abstract class DispatchedTask<in T>(
    @JvmField public var resumeMode: Int
) : Task() {
    /**
     * run casts this to DispatchedContinuation. Any other type throws, and the error is reported
     * through handleFatalException.
     */
    internal abstract val delegate: Continuation<T>

    internal abstract fun takeState(): Any?

    /**
     * Called when the job was cancelled before the taken state could be delivered.
     */
    internal open fun onCancellation(takenState: Any?, cause: CancellationException) {}

    /**
     * Returns the exception carried by [takenState], or `null` if it completed normally.
     */
    internal open fun getExceptionalResult(takenState: Any?): Throwable? {
        // Any state that is not CompletedExceptionally counts as a success, null included.
        val completed = takenState as? CompletedExceptionally
        return completed?.cause
    }

    @Suppress("UNCHECKED_CAST")
    internal open fun <T> getSuccessfulResult(takenState: Any?): T =
        takenState as T

    final override fun run() {
        var fatalException: Throwable? = null
        try {
            val delegate = delegate as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // Installs the continuation's thread context elements and keeps the previous values so
            // the inner finally can restore them.
            val oldValue = updateThreadContext(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }
            try {
                val continuationContext = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only cancellable resumes look at the job state
                val job = if (exception == null && resumeMode.isCancellableMode) {
                    continuationContext[Job]
                } else {
                    null
                }
                // An inactive job takes precedence over the taken state. onCancellation still sees
                // the state, but the continuation receives the cancellation cause instead of the
                // value.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else if (exception != null) {
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult<T>(state)))
                }
            } finally {
                // When an undispatched completion exists, its clearThreadContext result decides
                // whether the old context is restored here.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Throwables from the cast, the thread-context steps and resumeWith all end up here
            // and are not rethrown.
            fatalException = e
        } finally {
            // The served scheduler's task has no after-task hook, so only the run's failure is
            // reported.
            handleFatalException(fatalException, null)
        }
    }

    /**
     * Does nothing when both arguments are null. When both are set, finallyException is attached
     * to exception as suppressed. The one reported is exception if present, wrapped in
     * CoroutinesInternalError and passed to handleCoroutineException with the delegate's context.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val finalException = exception ?: finallyException
        val handlerException =
            FatalException("Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                finalException!!)
        handleCoroutineException(delegate.context, handlerException)
    }
}
