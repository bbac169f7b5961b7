package unnamed

/**
 * An event that StatusMapper maps to the shared status.
 */
class StatusEvent
