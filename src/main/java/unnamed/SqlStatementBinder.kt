package unnamed

/** A compiled SQL statement that values are bound to. */
interface SqlStatementBinder
