package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingFlow(val source: SourceFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The third CollectBlock argument is always null here.
        val block = CollectBlock(source, collector, null)
        // Runs the block in a scope coroutine started undispatched on the caller's continuation
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ChildCancellingCoroutine(continuation, continuation.context)
            // Whatever this returns, a result or the suspended marker, is passed straight back by
            // suspendCoroutineUninterceptedOrReturn.
            DataRepository.startUndispatched(coroutine, coroutine, block)
        }
    }
}
