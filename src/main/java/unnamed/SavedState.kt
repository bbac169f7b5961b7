package unnamed

/** A saved state that a nested run (`StateSwapAction`) puts in its host's place for its duration. */
class SavedState
