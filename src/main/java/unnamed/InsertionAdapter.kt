package unnamed

/**
 * Room's insertion adapter: a shared statement compiled from [createQuery], to which [bind] binds
 * one entity's columns.
 */
abstract class InsertionAdapter(database: RoomDatabase) : SharedStatement(database) {
    abstract fun createQuery(): String

    abstract fun bind(statement: SqlStatementBinder, value: Any?)

    override fun createSql(): String = createQuery()

    /** Binds the entity to the shared statement and inserts it, releasing the statement after. */
    fun insert(entity: Any?) {
        val statement = acquire()
        try {
            bind(statement, entity)
            statement.executeInsert()
        } finally {
            release(statement)
        }
    }
}
