/*
 * Pairs a coroutine scope with a flow collector so both can be passed around as one value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TypedHolder<T>(
    val scope: CoroutineScope,
    val data: FlowCollector<T>,
)
