/*
 * Forwards each flow value to the listener with the fixed work spec, casting it to
 * ConstraintsState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConstraintsCollector<T>(private val listener: ConstraintsListener, private val spec: WorkSpec): FlowCollector<T> {
    override suspend fun emit(value: T) {
        listener.onConstraintsStateChanged(spec, value as ConstraintsState)
    }
}
