package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class BlockRunnerContinuation<T>(
    private val runner: ScopedCollector<T>
) {
    suspend fun run(scope: CoroutineScope) {
        val liveDataScope = LiveDataScopeImpl(runner.context, scope.coroutineContext)
        // onDone runs only if block returns normally. An exception or cancellation skips it.
        // The block is a suspending function in its compiled form, taking its continuation last.
        suspendCoroutineUninterceptedOrReturn<Unit> { cont -> runner.block(liveDataScope, cont) }
        runner.onDone()
    }
}
