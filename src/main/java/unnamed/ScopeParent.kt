package unnamed

/** What a scope is made under. */
interface ScopeParent
