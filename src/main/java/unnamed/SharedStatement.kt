package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * An SQLite statement that can be shared across multiple threads.
 *
 * To access it, call [acquire], and call [release] with the returned statement when you are
 * done with it.
 */
abstract class SharedStatement(
        private val database: RoomDatabase) {

    /**
     * The SQLite statement that will be shared by the caller sites.
     */
    private val sharedStatement: Lazy<SqlStatementBinder> = lazy { createStatement() }

    /**
     * Used inside acquire / release to have a very cheap lock. If a call site acquires the shared
     * statement, other concurrent call sites will create a new [SqlStatementBinder].
     */
    private val isStatementInUse = AtomicBoolean(false)

    /**
     * Creates the SQL query that will be used to create the [SqlStatementBinder].
     *
     * @return an SQL query that can be compiled as an [SqlStatementBinder].
     */
    protected abstract fun createSql(): String

    /**
     * Creates a new [SqlStatementBinder].
     *
     * @return A new [SqlStatementBinder] that is not the shared one.
     */
    private fun createStatement(): SqlStatementBinder {
        val sql = createSql()
        // Statements compile against the writable database, and this asserts that we are off the
        // main thread and outside a suspending transaction.
        return database.let { db ->
            db.assertNotMainThread()
            db.assertNotSuspendingTransaction()
            db.openHelper.writableDatabase.compileStatement(sql)
        }
    }

    /**
     * Returns the shared statement if no other call site holds it, otherwise a new statement.
     *
     * Each acquire call **MUST** be matched with a [release] call to free the shared statement.
     *
     * @return an [SqlStatementBinder] for the calling site.
     */
    fun acquire(): SqlStatementBinder {
        database.assertNotMainThread()
        // compareAndSet lets only one holder have the shared statement at a time. Concurrent
        // callers each get a newly compiled statement instead, and release ignores those. The
        // first winner compiles the lazy shared one.
        return if (isStatementInUse.compareAndSet(false, true)) {
            sharedStatement.value
        } else createStatement()
    }

    /**
     * Must be called to free the lock in the given statement.
     *
     * @param statement The statement that was returned by [acquire] method.
     */
    fun release(statement: SqlStatementBinder) {
        // This compares by identity, so only the shared instance clears the flag. Reading value
        // compiles the shared statement if no caller has acquired it yet.
        if (statement === sharedStatement.value) {
            isStatementInUse.set(false)
        }
    }
}
