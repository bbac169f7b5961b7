package unnamed

/** A compiled SQL statement that values are bound to, each at its 1-based index. */
interface SqlStatementBinder {
    fun bindNull(index: Int)

    fun bindString(index: Int, value: String)

    fun bindLong(index: Int, value: Long)

    /** Runs the bound insert; the new row's id, or -1 when none was inserted. */
    fun executeInsert(): Long
}
