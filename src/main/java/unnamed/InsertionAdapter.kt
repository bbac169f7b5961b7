package unnamed

/**
 * Room's insertion adapter: a shared statement compiled from [createQuery], to which [bind] binds
 * one entity's columns.
 */
abstract class InsertionAdapter(database: RoomDatabase) : SharedStatement(database) {
    abstract fun createQuery(): String

    abstract fun bind(statement: SqlStatementBinder, value: Any?)

    override fun createSql(): String = createQuery()
}
