/*
 * A coroutine bound to one thread and its BlockingEventLoop; on completion from any other thread
 * it unparks that thread, so the thread resumes if it is parked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext as JobContext
import kotlinx.coroutines.AbstractCoroutine as CoroutineJobBase
import kotlinx.coroutines.BlockingEventLoop
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal class BlockingCoroutine<T>(
        context: JobContext,
        @JvmField val thread: Thread,
        @JvmField val eventLoop: BlockingEventLoop
) : CoroutineJobBase<T>(context, true, true) {

    /**
     * When the bound thread completes the coroutine itself, it is already running, so no unpark is
     * needed.
     */
    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread)
        }
    }
}
