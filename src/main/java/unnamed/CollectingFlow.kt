/*
 * Collecting puts the source and the collector into a CollectBlock and runs it in a
 * ChildCancellingCoroutine bound to the caller's context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

class CollectingFlow(val source: SourceFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = CollectBlock(source, collector)
        // Runs the block in a scope coroutine started undispatched on the caller's continuation
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val coroutine = ChildCancellingCoroutine(continuation, continuation.context)
            // Returns the block's value directly if it finishes without suspending. Otherwise
            // COROUTINE_SUSPENDED makes collect suspend until the continuation is resumed.
            coroutine.startUndispatchedOrReturn(coroutine, block)
        }
    }
}
