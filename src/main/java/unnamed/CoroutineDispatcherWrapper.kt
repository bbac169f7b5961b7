package unnamed

import kotlin.coroutines.CoroutineContext

open class CoroutineDispatcherWrapper(
    workerName: String,
    corePoolSize: Int,
    keepAliveTime: Long,
    maxPoolSize: Int
) : ManagedCloseable() {
    /**
     * Each wrapper owns its own backend, built from the constructor settings.
     */
    val backend = ThreadPoolBackend(workerName, corePoolSize, keepAliveTime, maxPoolSize)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        backend.dispatchWork(block)
    }

    override fun dispatchTask(context: CoroutineContext, block: Runnable) {
        // Uses the same backend as dispatch, but with tailDispatch set to true.
        backend.dispatchWork(block, tailDispatch = true)
    }
}
