/*
 * Job that sits in a coroutine context under the Job key and reports itself active forever.
 * Cancellation calls are ignored, it has no children and no parent, and handlers passed for
 * completion or child attachment are dropped rather than stored. Every registration hands back
 * NonDisposableHandle, so there is never anything to dispose.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonDisposableHandle
import kotlinx.coroutines.selects.SelectClause0

/**
 * This job is basically absent in a hierarchy. All operations do nothing and always return success.
 * Exception is thrown on an attempt to 'join' it to prohibit suspension in `join`.
 */
@OptIn(InternalCoroutinesApi::class)
object NonCancellableJob : AbstractCoroutineContextElement(Job), Job {
    override fun cancel(cause: CancellationException?) {}

    @Deprecated("Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean = false

    override val children: Sequence<Job> get() = emptySequence()
    override val isActive: Boolean get() = true
    override val isCancelled: Boolean get() = false
    /**
     * isActive is true and isCompleted is false together, which matches a job that never finishes.
     */
    override val isCompleted: Boolean get() = false

    /**
     * The job is never cancelled, so there is no exception to hand back and asking for one throws.
     */
    override fun getCancellationException(): CancellationException =
        throw IllegalStateException("This job is always active")

    /**
     * Returns false because the job is already running and can never be started again.
     */
    override fun start(): Boolean = false
    override suspend fun join() = throw UnsupportedOperationException("This job is always active")
    override val onJoin: SelectClause0 get() = throw UnsupportedOperationException("This job is always active")
    override fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle = NonDisposableHandle
    override fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: (Throwable?) -> Unit): DisposableHandle =
        NonDisposableHandle

    /**
     * The child is not tracked, so no cancellation ever reaches it through this job.
     */
    override fun attachChild(child: ChildJob): ChildHandle = NonDisposableHandle

    override val parent: Job? get() = null

    override fun toString(): String = "NonCancellable"
}
