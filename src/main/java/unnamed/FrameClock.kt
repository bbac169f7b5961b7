/*
 * Suspends callers until the next frame time is delivered, then runs each caller's callback with
 * that time and resumes the caller with the result or the thrown error. Callers register under a
 * shared lock, and resumeFrame drains them. The first caller to join an empty queue triggers
 * onFirstWaiter. If that hook throws, the error is stored as cancelCause, every pending caller
 * fails with it, and later calls fail at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameClock(private val onFirstWaiter: (() -> Unit)?) : TickMapperElement {
    private val lock = Any()
    private var waiters: MutableList<Waiter<*>> = mutableListOf()
    private var spareWaiters = mutableListOf<Waiter<*>>()
    var cancelCause: Throwable? = null

    class Waiter<R>(val frameCallback: (Long) -> R, val continuation: Continuation<R>)


    fun resumeFrame(frameTime: Long) {
        synchronized(lock) {
            // Swap in the spare list; the current waiters are resumed and their list is kept for reuse
            val toResume = waiters
            // The swap happens before any callback runs, so a caller that registers from inside a
            // callback lands in the fresh list and waits for the following frame.
            waiters = spareWaiters
            spareWaiters = toResume
            for (i in toResume.indices) {
                @Suppress("UNCHECKED_CAST")
                val waiter = toResume[i] as Waiter<Any?>
                waiter.continuation.resumeWith(runCatching { waiter.frameCallback(frameTime) })
            }
            toResume.clear()
        }
    }


    override suspend fun <R> mapLatestLong(frameCallback: (Long) -> R): R = suspendCancellableCoroutine { c ->
        val waiter: Waiter<R>
        val firstWaiter: Boolean
        synchronized(lock) {
            val cause = cancelCause
            if (cause != null) {
                c.resumeWithException(cause)
                return@suspendCancellableCoroutine
            }
            waiter = Waiter(frameCallback, c)
            firstWaiter = waiters.isEmpty()
            waiters.add(waiter)
        }
        // Removes a cancelled caller so resumeFrame never resumes it.
        c.invokeOnCancellation { synchronized(lock) { waiters.remove(waiter) } }
        if (firstWaiter && onFirstWaiter != null) {
            try {
                onFirstWaiter.invoke()
            } catch (e: Throwable) {
                synchronized(lock) {
                    if (cancelCause == null) {
                        cancelCause = e
                        waiters.forEach { it.continuation.resumeWithException(e) }
                        waiters.clear()
                    }
                }
            }
        }
    }
}
