package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** [CollectingFlow]'s block: in the flow's scope, the source's channel is emitted whole to the collector. */
class CollectBlock(
    private val source: SourceFlow,
    private val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collector.emitAll(source.produceIn(scope))
    }
}
