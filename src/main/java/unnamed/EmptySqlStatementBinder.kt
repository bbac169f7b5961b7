package unnamed

/**
 * With no body, every SqlStatementBinder member keeps its interface default.
 */
class EmptySqlStatementBinder : SqlStatementBinder
