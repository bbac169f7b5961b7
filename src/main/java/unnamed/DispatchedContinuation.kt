@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.threadContextElements

/**
 * The continuation that [ContinuationDispatcher.interceptContinuation] gives: each resume runs the
 * wrapped continuation through its dispatcher, or at once when the dispatcher needs no dispatch
 * (kotlinx-coroutines' dispatched continuation), written from its callers.
 */
internal class DispatchedContinuation<in T>(
    @JvmField val dispatcher: ContinuationDispatcher,
    @JvmField val continuation: Continuation<T>
) : DispatchedTask<T>(MODE_UNINITIALIZED), Continuation<T> {
    /** The state taken by [takeState] when the task runs. */
    private var state: Any? = UNDEFINED

    /** The element or count of thread-context elements that [DispatchedTask.run] installs. */
    @JvmField
    val countOrElement: Any = threadContextElements(continuation.context)

    /** A reusable cancellable continuation, or [CoroutineSupport.CLAIMED_MARKER] while one is claimed. */
    @Volatile
    private var _reusableCancellableContinuation: Any? = null

    override val context: CoroutineContext get() = continuation.context

    override val delegate: Continuation<T> get() = this

    override fun takeState(): Any? {
        val taken = state
        state = UNDEFINED
        return taken
    }

    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        val resumed: Any? = if (exception == null) result.getOrNull() else CompletedExceptionally(exception)
        if (dispatcher.needsDispatch()) {
            state = resumed
            resumeMode = MODE_ATOMIC
            dispatcher.dispatch(context, this)
        } else {
            continuation.resumeWith(result)
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, $continuation]"

    companion object {
        const val MODE_ATOMIC = 0
        const val MODE_UNINITIALIZED = -1
        private val UNDEFINED = Any()

        @JvmField
        val h: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> = AtomicReferenceFieldUpdater.newUpdater(
            DispatchedContinuation::class.java, Any::class.java, "_reusableCancellableContinuation"
        )
    }
}
