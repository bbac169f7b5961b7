/*
 * Holds back frame requests while frameWaiters is inactive: each caller suspends, with its
 * continuation queued in pendingTasks and a cancellation handler registered, and only after
 * resuming passes onFrame to delegate.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Frame clock that suspends frame requests until [frameWaiters] is active, then delegates them.
 */
class PausableFrameClock(
    val delegate: TickMapperElement
) : TickMapperElement {
    val frameWaiters = TaskQueue()

    override suspend fun <R> mapLatestLong(onFrame: (Long) -> R): R {
        val isActive = synchronized(frameWaiters.lock) { frameWaiters.isActive }
        if (!isActive) {
            suspendCancellableCoroutine<Unit> {
                synchronized(frameWaiters.lock) { frameWaiters.pendingTasks.add(it) }
                it.invokeOnCancellation(FrameCancelHandler(frameWaiters, it))
            }
        }

        // A cancelled wait throws before this line, so delegate is not called.
        return delegate.mapLatestLong(onFrame)
    }
}
