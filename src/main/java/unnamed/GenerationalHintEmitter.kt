package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Wraps each received value together with viewportSize before forwarding it.
class GenerationalHintEmitter(
    val collector: FlowCollector<GenerationalHint>,
    val viewportSize: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Values that are not a Generation throw ClassCastException here.
        collector.emit(GenerationalHint(viewportSize, value as Generation))
    }
}
