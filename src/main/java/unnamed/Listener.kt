package unnamed

/** The base of the modifier nodes' listener contracts (DismissCallback). */
interface Listener
