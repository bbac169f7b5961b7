package unnamed

/** Helper state holder class that reflects and manages the combined state of all load types. */
internal class LoadStateHolder {
    /**
     * All three load types start idle (LoadStatus.Idle.INITIAL) until they are set.
     */
    private var refreshState: LoadStatus = LoadStatus.Idle.INITIAL
    private var prependState: LoadStatus = LoadStatus.Idle.INITIAL
    private var appendState: LoadStatus = LoadStatus.Idle.INITIAL

    fun getState(loadType: LoadType): LoadStatus {
        return when (loadType) {
            LoadType.REFRESH -> refreshState
            LoadType.APPEND -> appendState
            LoadType.PREPEND -> prependState
        }
    }

    fun setState(type: LoadType, state: LoadStatus) {
        // The when is exhaustive over LoadType, so adding a load type forces changes here.
        when (type) {
            LoadType.REFRESH -> refreshState = state
            LoadType.APPEND -> appendState = state
            LoadType.PREPEND -> prependState = state
        }
    }

    fun snapshot(): LoadStateSet {
        // Arguments are ordered refresh, prepend, append, which differs from the branch order
        // above.
        return LoadStateSet(refreshState, prependState, appendState)
    }
}
