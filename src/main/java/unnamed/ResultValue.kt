package unnamed

/**
 * A wallet result that a ResultSink accepts.
 */
class ResultValue
