package unnamed

/**
 * A marker that NoOpPlaceholder carries; it adds no members.
 */
interface MarkerType
