/*
 * Coroutine dispatcher backed by one kotlinx CoroutineScheduler built from the given worker name
 * and pool settings. Dispatch, yield and close all delegate to that scheduler, which also serves
 * as the plain Executor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.scheduling.CoroutineScheduler

open class CoroutineDispatcherWrapper(
    workerName: String,
    corePoolSize: Int,
    keepAliveTime: Long,
    maxPoolSize: Int
) : ExecutorCoroutineDispatcher() {
    /**
     * The arguments are reordered: the scheduler takes core size, max size, then keep-alive, while
     * this constructor takes keep-alive before max size.
     */
    internal val backend = CoroutineScheduler(corePoolSize, maxPoolSize, keepAliveTime, workerName)

    override val executor: Executor get() = backend

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        backend.dispatch(block)
    }

    @InternalCoroutinesApi
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Unlike dispatch(), this flags the block as a tail dispatch for the scheduler.
        backend.dispatch(block, tailDispatch = true)
    }

    override fun close() = backend.close()
}
