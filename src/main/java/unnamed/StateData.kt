package unnamed

/** What a nested run (`StateSwapAction`) processes: the saved state, its handler and the value handed on. */
class StateData(val saver: SavedState, val handler: (SavedState, Any?) -> Unit, val serializable: Any?)
