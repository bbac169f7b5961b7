package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

/** Drops a cancelled frame request from the paused clock's waiting list. */
class FrameCancelHandler(val frameWaiters: TaskQueue, val continuation: Continuation<Unit>) :
    Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        synchronized(frameWaiters.lock) { frameWaiters.pendingTasks.remove(continuation) }
    }
}
