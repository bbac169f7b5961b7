/*
 * Runs a transform on each upstream value so that a new value first cancels the transform still
 * running for the previous one and waits for it, which means only the latest value's transform is
 * sure to finish. ChannelFlowOperator supplies the channel buffering around flowCollect.
 * flowCollect collects the upstream inside a coroutineScope, keeps the running transform's Job in
 * previousFlow and launches one child coroutine per value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException

@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
internal class ChannelFlowTransformLatest<T, R>(
    val transform: suspend (FlowCollector<R>, T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {

    /**
     * Called when this flow is fused with another buffer or context. It rebuilds the operator with
     * the new settings and keeps the same transform and upstream flow.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // coroutineScope makes flowCollect return only once the last launched transform has
        // completed. A failure in any transform cancels the whole collection.
        coroutineScope {
            var previousFlow: Job? = null
            flow.collect {
                // cancel the transform still running for the previous value and wait for it to finish
                previousFlow?.apply {
                    cancel(ChildCancelledException())
                    join()
                }
                // UNDISPATCHED starts the transform at once in the collecting coroutine, up to its
                // first suspension, before the next upstream value is taken.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(collector, it)
                }
            }
        }
    }
}
