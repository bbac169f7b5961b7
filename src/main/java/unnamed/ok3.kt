package unnamed

/** The element that a [ChainNode] holds (a shrunk name); the chain reads nothing of it. */
interface ok3
