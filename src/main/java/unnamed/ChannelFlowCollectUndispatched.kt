@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class ChannelFlowCollectUndispatched(private val operator: ChannelFlowOperator<Any?, Any?>) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Adds no dispatch or buffering and suspends until operator.flowCollect returns.
        operator.flowCollect(collector)
    }
}
