@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.EventLoopImplBase

internal open abstract class ThreadDispatcher : EventLoop() {
    open fun scheduleDelayed(
        delayMillis: Long,
        callback: EventLoopImplBase.DelayedTask
    ) {
        // Goes to the shared DefaultExecutor instance unless a subclass overrides it.
        DefaultExecutor.schedule(delayMillis, callback)
    }

    abstract fun getWorkerThread(): Thread
}
