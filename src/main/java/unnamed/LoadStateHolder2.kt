/*
 * Keeps the latest load-state snapshot in a MutableState and exposes it read-only through
 * stateFlow. update applies a transform in a compare-and-set loop and notifies the listeners only
 * after a real change has been stored. setLoadStates builds the new snapshot with computeNewState,
 * which merges each of refresh, prepend and append with resolveState.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class LoadStateHolder2 {
    /**
     * Listeners are iterated over a snapshot, so adding or removing one while notifying does not
     * disturb the loop.
     */
    @JvmField
    val listeners: CopyOnWriteArrayList<UnaryFunction<LoadStatesSnapshot, UnitValue>> = CopyOnWriteArrayList<UnaryFunction<LoadStatesSnapshot, UnitValue>>()
    @JvmField
    val state: MutableState<LoadStatesSnapshot?> = StateFlows.create(null)

    @JvmField
    val stateFlow: ReadonlyStateWrapper<LoadStatesSnapshot?> = ReadonlyStateWrapper(state, null)

    fun update(transform: UnaryFunction<in LoadStatesSnapshot?, LoadStatesSnapshot?>) {
        var newState: LoadStatesSnapshot?
        do {
            val prevState: LoadStatesSnapshot? = state.value
            newState = transform.invoke(prevState)
            // A transform that yields an equal state ends the update with no store and no
            // notification.
            if (prevState == newState) return
        } while (!state.compareAndSet(prevState, newState))
        // A null result is stored but not reported to listeners.
        if (newState != null) {
            for (listener in this.listeners) {
                listener.invoke(newState)
            }
        }
    }

    fun setLoadStates(sourceLoadStates: LoadStateSet, mediatorLoadStates: LoadStateSet?) {
        update { previous -> LoadStateHolder2.Companion.computeNewState(this, previous, sourceLoadStates, mediatorLoadStates) }
    }

    companion object {
        @JvmStatic
        fun computeNewState(holder: LoadStateHolder2,
                            previous: LoadStatesSnapshot?,
                            newState: LoadStateSet,
                            prependOnlyState: LoadStateSet?): LoadStatesSnapshot {
            // All three calls pass newState.refresh as the refresh argument; a missing previous
            // snapshot counts as LoadStatus.Idle.INITIAL.
            val refresh = resolveState(previous?.refresh ?: LoadStatus.Idle.INITIAL, newState.refresh,
                    newState.refresh, prependOnlyState?.refresh)

            val prepend = resolveState(previous?.prepend ?: LoadStatus.Idle.INITIAL, newState.refresh,
                    newState.prepend, prependOnlyState?.prepend)

            val append = resolveState(previous?.append ?: LoadStatus.Idle.INITIAL, newState.refresh,
                    newState.append, prependOnlyState?.append)

            return LoadStatesSnapshot(
                    refresh = refresh,
                    prepend = prepend,
                    append = append,
                    source = newState,
                    mediator = prependOnlyState)
        }

        /**
         * Keeps the previous loading state unless the mediator state has settled or failed.
         */
        @JvmStatic
        fun resolveState(
                previous: LoadStatus,
                refresh: LoadStatus,
                reflectedState: LoadStatus,
                mediatorState: LoadStatus?
        ): LoadStatus {
            // Without a mediator state, the source's state is used as it is.
            if (mediatorState == null) return reflectedState

            // For example, previous Running with a Running mediator keeps Running; previous
            // Running with refresh and mediator both Idle returns the mediator's Idle; a Failed
            // mediator is always returned.
            if (previous is LoadStatus.Running &&
                    (refresh !is LoadStatus.Idle || mediatorState !is LoadStatus.Idle) &&
                    mediatorState !is LoadStatus.Failed
            ) {
                return previous
            }

            return mediatorState
        }

    }
}
