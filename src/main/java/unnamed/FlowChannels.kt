@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/** Emitting a channel's elements into a flow collector, written from [ConsumeAsFlow]. */
internal object FlowChannels {
    /**
     * Emits every element until the channel closes; when [consume] is set the channel is
     * cancelled afterwards, with the failure that ended the emission if there was one.
     */
    suspend fun <T> emitAll(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        coroutineContext.ensureActive()
        var cause: Throwable? = null
        try {
            for (element in channel) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            if (consume) channel.cancelConsumed(cause)
        }
    }
}
