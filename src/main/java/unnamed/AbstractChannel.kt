package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * A state that completes once (the job state machine of kotlinx-coroutines, as [BufferedChannel]
 * uses it), written from its caller: until a value or a [Closed] failure completes it, the state is
 * incomplete (a [FocusableTarget], focusable once started) and holds the receivers that wait for it.
 */
abstract class AbstractChannel(active: Boolean) {
    private val state = AtomicReference<Any?>(Incomplete(active, emptyList()))

    private class Incomplete(override val isFocusable: Boolean, val receivers: List<ResumeReceiver<*>>) : FocusableTarget {
        override val presenter: Presenter? get() = null
    }

    fun currentState(): Any? = state.get()

    /**
     * Completes with [proposed] when [current] is still the incomplete state and resumes the waiting
     * receivers; gives [proposed], or [AppUtils.completingAlready] once complete, or
     * [AppUtils.completingRetry] when the state changed meanwhile.
     */
    fun tryComplete(current: Any?, proposed: Any?): Any? {
        if (current !is Incomplete) return AppUtils.completingAlready
        if (!state.compareAndSet(current, proposed)) return AppUtils.completingRetry
        for (receiver in current.receivers) receiver.invoke(proposed)
        return proposed
    }

    /** Starts the state: 1 when this call starts it, 0 when it had started or is complete, -1 to retry. */
    fun startInternal(current: Any?): Int {
        if (current !is Incomplete || current.isFocusable) return 0
        return if (state.compareAndSet(current, Incomplete(true, current.receivers))) 1 else -1
    }

    /**
     * Hands the final state to [handler] once complete (at once when already complete and
     * [invokeImmediately]); the handle forgets the handler. [onCancelling] asks for nothing more:
     * this state has no cancelling phase.
     */
    fun invokeOnCompletion(onCancelling: Boolean, invokeImmediately: Boolean, handler: ResumeReceiver<*>): DisposableHandle {
        while (true) {
            val current = state.get()
            if (current !is Incomplete) {
                if (invokeImmediately) handler.invoke(current)
                return object : DisposableHandle {
                    override fun dispose() {}
                }
            }
            if (state.compareAndSet(current, Incomplete(current.isFocusable, current.receivers + handler))) {
                return object : DisposableHandle {
                    override fun dispose() = forget(handler)
                }
            }
        }
    }

    private fun forget(handler: ResumeReceiver<*>) {
        while (true) {
            val current = state.get() as? Incomplete ?: return
            if (state.compareAndSet(current, Incomplete(current.isFocusable, current.receivers - handler))) return
        }
    }

    /**
     * A receive waiting for the state: resumed once, with the value or the failure, or cancelled
     * with its caller's job (its cancellation handler runs first).
     */
    class ReceiveContinuation<T>(private val delegate: Continuation<T>, private val channel: AbstractChannel) {
        /** 0 until decided, 1 suspended (resumes go to the delegate), 2 resumed before suspending. */
        private val decision = AtomicInteger(0)
        private val done = AtomicInteger(0)

        @Volatile
        private var result: Result<T>? = null

        @Volatile
        private var cancelHandler: SpecBase? = null

        @Volatile
        private var jobHandle: DisposableHandle? = null

        /** Follows the caller's job, so that its cancellation cancels this receive. */
        @OptIn(InternalCoroutinesApi::class)
        fun initCancellability() {
            val job = delegate.context[Job] ?: return
            jobHandle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
                if (cause != null) cancel(cause)
            }
        }

        fun invokeOnCancellation(handler: SpecBase) {
            cancelHandler = handler
        }

        fun resumeWith(value: Result<T>) {
            if (!done.compareAndSet(0, 1)) return
            jobHandle?.dispose()
            deliver(value)
        }

        private fun cancel(cause: Throwable) {
            if (!done.compareAndSet(0, 1)) return
            cancelHandler?.onCancel(cause)
            val cancellation = cause as? CancellationException
                ?: CancellationException("$channel: receive cancelled").apply { initCause(cause) }
            deliver(Result.failure(cancellation))
        }

        private fun deliver(value: Result<T>) {
            result = value
            if (!decision.compareAndSet(0, 2)) delegate.resumeWith(value)
        }

        /** [COROUTINE_SUSPENDED] while nothing resumed this receive, else its value (or its failure, thrown). */
        fun getResult(): Any? {
            if (decision.compareAndSet(0, 1)) return COROUTINE_SUSPENDED
            return result!!.getOrThrow()
        }
    }
}
