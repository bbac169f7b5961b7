package unnamed

/** The context that a scope runs in. */
interface ScopeContext
