package unnamed

// Collects the source flow, passing every value through a DifferTransformEmitter.
class DifferTransformCollector(
        val source: Flow<DiffEvent>,
        val transform: PagedDiffer<*>
) : suspend (FlowCollector<DiffEvent>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DiffEvent>) {
        // Each collection gets a fresh emitter wrapping that call's collector.
        source.collect(DifferTransformEmitter(collector, transform))
    }
}
