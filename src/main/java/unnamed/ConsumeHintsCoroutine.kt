/*
 * Builds the coroutine body that turns the snapshot's prepend generation ids into PREPEND viewport
 * hints.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

/**
 * Coroutine body launched by [PageFetcherSnapshot] that turns prepend generation ids into
 * viewport hints.
 */
internal fun consumeHints(snapshot: SuspendFunction<Any, Any>): suspend CoroutineScope.() -> Unit = {
    val stateHolder = snapshot.stateHolder
    val generationIds = stateHolder.mutex.withLock {
        // Only the flow is built under the mutex. onStart runs later, when collection begins, and
        // first re-sends the current prependGenerationId into the channel.
        val state = stateHolder.state
        state.prependGenerationIdCh.consumeAsFlow()
            .onStart { state.prependGenerationIdCh.trySend(state.prependGenerationId) }
    }

    snapshot.collectAsGenerationalViewportHints(generationIds, LoadType.PREPEND)
}
