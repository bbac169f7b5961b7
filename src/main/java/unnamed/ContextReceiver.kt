package unnamed

/** A context receiver of a callable. */
interface ContextReceiver
