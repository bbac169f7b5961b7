/*
 * Implements a drop-while operator. Values are discarded while the predicate holds. The first
 * value that fails it flips the shared state, and that value and every later one go downstream
 * unchecked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class DropWhileFlow<T>(
    private val state: FlowState,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (value: T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (state.dropped) {
            downstream.emit(value)
            return
        }

        if (predicate(value)) {
            // Skip this value and keep dropping
            return
        }
        // The flag is set before emitting, so later values skip the predicate.
        state.dropped = true
        downstream.emit(value)
    }
}
