// cycle: core-libs
package unnamed

/** A context receiver of a callable. */
interface ContextReceiver
