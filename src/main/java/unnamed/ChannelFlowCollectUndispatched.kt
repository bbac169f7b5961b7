package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowCollectUndispatched(private val operator: e80<Any?, Any?>) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Adds no dispatch or buffering and suspends until operator.j returns.
        operator.j(collector)
    }
}
