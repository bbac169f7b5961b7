package unnamed

/** Helper state holder class that reflects and manages the combined state of all load types. */
internal class LoadStateHolder {
    /**
     * All three load types start in the same state, ir3.c.c, until they are set.
     */
    private var refreshState: ir3 = ir3.c.c
    private var prependState: ir3 = ir3.c.c
    private var appendState: ir3 = ir3.c.c

    fun getState(loadType: kr3): ir3 {
        return when (loadType) {
            kr3.REFRESH -> refreshState
            kr3.APPEND -> appendState
            kr3.PREPEND -> prependState
        }
    }

    fun setState(type: kr3, state: ir3) {
        // The when is exhaustive over kr3, so adding a load type forces changes here.
        when (type) {
            kr3.REFRESH -> refreshState = state
            kr3.APPEND -> appendState = state
            kr3.PREPEND -> prependState = state
        }
    }

    fun snapshot(): jr3 {
        // Arguments are ordered refresh, prepend, append, which differs from the branch order
        // above.
        return jr3(refreshState, prependState, appendState)
    }
}
