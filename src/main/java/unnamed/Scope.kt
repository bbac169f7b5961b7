package unnamed

/** The scope that holds a declaration. */
interface Scope
