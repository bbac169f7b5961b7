package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RunningReduceCollector(
    private val state: Ref.ObjectRef<Any?>,
    private val reducer: suspend (Any?, Any?) -> Any?,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val accumulated = state.element
        // the first value is passed through unchanged, later ones are folded into the accumulator
        val result = if (accumulated !== NoValue.marker) reducer(accumulated, value) else value
        // If the reducer returns NoValue.marker itself, the next value is treated as the first again.
        state.element = result
        downstream.emit(state.element)
    }
}
