/*
 * Adapts a SendChannel as a FlowCollector; each emitted value is sent to the channel, suspending
 * whenever send suspends.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelEmitter<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
