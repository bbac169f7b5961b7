package unnamed

/**
 * Wraps an optional ResultSource; source may be null.
 */
class ResultHolder(val source: ResultSource?)
