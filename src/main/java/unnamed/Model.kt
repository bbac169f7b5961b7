package unnamed

/**
 * A declaration of the reflection model that a ModelFactory creates.
 */
interface Model
