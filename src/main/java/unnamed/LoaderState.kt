package unnamed

/** The state that a CacheLoader exposes. */
interface LoaderState
