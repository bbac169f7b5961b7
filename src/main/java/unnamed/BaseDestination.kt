package unnamed

/**
 * The kind of a destination; its kinds are the subclasses in this package.
 */
sealed class BaseDestination
