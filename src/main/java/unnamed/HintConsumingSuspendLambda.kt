package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

// Builds the append flow while the state holder's lock is held, then collects it as APPEND hints.
fun consumeAppendHints(fetcher: SuspendFunction<Any, Any>): suspend CoroutineScope.() -> Unit = {
    val holder = fetcher.stateHolder
    // Released when the block ends, so the lock is freed even if building the flow throws; collection
    // runs unlocked.
    val flow = holder.mutex.withLock {
        val state = holder.state
        state.appendGenerationIdCh.consumeAsFlow()
            .onStart { state.appendGenerationIdCh.trySend(state.appendGenerationId) }
    }
    fetcher.collectAsGenerationalViewportHints(flow, LoadType.APPEND)
}
