package unnamed

/**
 * The index of a screen's state, held as Compose state.
 */
data class StateIndex(val index: Int)
