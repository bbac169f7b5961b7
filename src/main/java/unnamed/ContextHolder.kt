package unnamed

/** The holder that a nested run (`StateSwapAction`) puts in its context's place for its duration. */
class ContextHolder
