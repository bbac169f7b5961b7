/*
 * Drains a ChannelFlow into a collector through a channel produced in the supplied scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

@OptIn(InternalCoroutinesApi::class)
class ChannelFlowCollectContinuation<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>
) {
    suspend fun collect(scopeProvider: CoroutineScope) {
        // Production runs in scopeProvider, so cancelling that scope stops it; emitAll consumes
        // the channel until it closes.
        val channel = flow.produceImpl(scopeProvider)
        collector.emitAll(channel)
    }
}
