package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands every emitted value, with the captured processor and context, to [FlowProcessor.process]. */
class SuspendingCollector<T : Any?>(
    @JvmField val flow: FlowProcessor<Any, Any>,
    @JvmField val context: ProcessorContext
) : FlowCollector<T> {
    /**
     * Every emitted value must be a ProcessedItem, or this cast throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        FlowProcessor.process(flow, context, value as ProcessedItem)
    }
}
