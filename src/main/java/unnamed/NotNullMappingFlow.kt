/*
 * Flow adapter that treats every upstream element as a Pair and passes its second component
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullMappingFlow(private val source: Flow<Any?>) : Flow<Any> {
    override suspend fun collect(downstream: FlowCollector<Any>) = source.collect(NotNullCollector(downstream))

    // Forwards the second value of each pair and skips nulls
    private class NotNullCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {
        @Suppress("UNCHECKED_CAST")
        override suspend fun emit(value: Any?) {
            // Every upstream value must be a Pair. Any other value throws ClassCastException
            // during collection.
            val item = (value as Pair<*, *>).second
            if (item != null) {
                downstream.emit(item as T)
            }
        }
    }
}
