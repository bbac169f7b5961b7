package unnamed

import java.util.concurrent.locks.LockSupport

class BlockingCoroutine<T>(
        context: JobContext,
        @JvmField val thread: Thread,
        @JvmField val eventLoop: BlockingEventLoop
) : CoroutineJobBase<T>(context, true) {

    override fun afterCompletion(state: Any?) {
        // On its own thread the owner is not parked, so unparking is needed only from other
        // threads.
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }
}
