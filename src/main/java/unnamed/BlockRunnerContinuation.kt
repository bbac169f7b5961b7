package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockRunnerContinuation<T>(
    private val runner: ScopedCollector<T>
) {
    suspend fun run(scope: CoroutineScope) {
        val liveDataScope = LiveDataScopeImpl(runner.target, scope.coroutineContext)
        // onDone runs only if block returns normally. An exception or cancellation skips it.
        runner.block(liveDataScope)
        runner.onDone()
    }
}
