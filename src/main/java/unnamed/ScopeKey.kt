package unnamed

/** The key that a scope is made under. */
interface ScopeKey
