package unnamed

/**
 * A statement with no parameters: binding to it keeps nothing.
 */
class EmptySqlStatementBinder : SqlStatementBinder {
    override fun bindNull(index: Int) {}

    override fun bindString(index: Int, value: String) {}

    override fun bindLong(index: Int, value: Long) {}

    override fun executeInsert(): Long = -1L
}
