package unnamed

/**
 * Marker interface with a type parameter.
 */
interface Resolvable<out R>
