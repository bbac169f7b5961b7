package unnamed

/** A source that a value tree is read from. */
interface TreeSource
