package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** The source that [CollectingFlow] collects: it produces its values into a channel within the collector's scope. */
fun interface SourceFlow {
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}
