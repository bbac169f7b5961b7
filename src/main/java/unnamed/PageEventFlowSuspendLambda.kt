/*
 * Emits one load-states-changed event carrying a snapshot of the source load states, taken under
 * the holder's mutex.
 */
package unnamed

class PageEventFlowSuspendLambda(private val owner: SuspendFunction<Any, Any>) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        val stateHolder = owner.stateHolder

        val mutex = stateHolder.mutex

        mutex.lock()
        // Read the current load states while holding the state lock
        val loadStates = try {
            stateHolder.state.sourceLoadStates.snapshot()
        } finally {
            // Unlocking in finally releases the mutex even when the snapshot throws.
            mutex.unlock(null)
        }

        val event = PagingEvent.LoadStatesChanged(loadStates, null)

        collector.emit(event)
    }
}
