package unnamed

/**
 * The status that StatusMapper gives for every event (StatusResult2.status).
 */
class Status
