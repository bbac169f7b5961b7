package unnamed

/** A step that takes each item of a flow, as [SuspendingCollector] hands it on, in its [ProcessorContext]. */
fun interface FlowProcessor<I, O> {
    suspend fun process(context: ProcessorContext, item: ProcessedItem)

    companion object {
        /** Hands the item, with its context, to the processor. */
        suspend fun process(flow: FlowProcessor<Any, Any>, context: ProcessorContext, item: ProcessedItem) {
            flow.process(context, item)
        }
    }
}

/** What a [FlowProcessor] works in, captured with it by [SuspendingCollector]. */
interface ProcessorContext

/** An item of a flow that a [FlowProcessor] takes. */
interface ProcessedItem
