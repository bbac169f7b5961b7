package unnamed

import java.util.concurrent.CancellationException

/**
 * This job is basically absent in a hierarchy. All operations do nothing and always return success.
 * Exception is thrown on an attempt to 'join' it to prohibit suspension in `join`.
 */
object NonCancellableJob : AbstractContextElement(Job), Job {
    /**
     * Cancelling does nothing. The job stays active and never reports being cancelled.
     */
    override fun cancel(cause: CancellationException?) {}

    override val children: Sequence<Job> get() = emptySequence()
    override val isActive: Boolean get() = true
    override val isCancelled: Boolean get() = false

    override fun getCancellationException(): CancellationException =
        throw IllegalStateException("This job is always active")

    /**
     * Always false, since there is nothing to start.
     */
    override fun start(): Boolean = false
    override suspend fun join() = throw UnsupportedOperationException("This job is always active")
    /**
     * The handler is ignored and the returned handle does nothing, so the handler is never
     * invoked.
     */
    override fun invokeOnCompletion(handler: CompletionHandler): DisposableHandle = NonDisposableHandle
    override fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: CompletionHandler): DisposableHandle =
        NonDisposableHandle

    override fun attachChild(child: AbstractChannel): ChildHandle = NonDisposableHandle

    override val parent: Job? get() = null

    override fun toString(): String = "NonCancellable"
}
