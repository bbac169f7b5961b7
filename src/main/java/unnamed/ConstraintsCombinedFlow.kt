/*
 * Merges several ConstraintsState flows into one. Once every input has emitted at least once, each
 * new emission from any input produces the first state, in array order, that is not
 * ConstraintsMet, or ConstraintsMet if every state is met.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

internal class ConstraintsCombinedFlow(private val flows: Array<Flow<ConstraintsState>>) : Flow<ConstraintsState> {
    
    
    /**
     * The flow is cold: every collect call builds a fresh combination of the inputs.
     */
    override suspend fun collect(collector: FlowCollector<ConstraintsState>) {
        combineTransform(*flows) { values ->
            combineStates(this, values)
        }.collect(collector)
    }
    
    // Emits the first state that is not "met", or "met" when all of them are.
    private suspend inline fun combineStates(collector: FlowCollector<ConstraintsState>, values: Array<ConstraintsState>) {
        val firstConstraint = values.firstOrNull { it != ConstraintsState.ConstraintsMet }
        // For example, with inputs [ConstraintsMet, A, B] this emits A.
        collector.emit(firstConstraint ?: ConstraintsState.ConstraintsMet)
    }
}
