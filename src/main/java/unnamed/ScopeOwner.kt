package unnamed

/** The owner of a scope that a name is looked up in. */
interface ScopeOwner
