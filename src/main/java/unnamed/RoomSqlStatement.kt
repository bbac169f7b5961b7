package unnamed

import androidx.sqlite.db.SupportSQLiteProgram
import java.util.TreeMap

/**
 * A query and its bound arguments, taken from a pool by argument count and given back by [release],
 * as the persistence library's DAOs use it.
 */
class RoomSqlStatement private constructor(private val capacity: Int) : ActionDestination, SqlStatementBinder {
    private var sql: String = ""
    private var argumentCount = 0
    private val args = arrayOfNulls<Any>(capacity + 1)

    override val route: String get() = sql

    override fun bindNull(index: Int) {
        args[index] = null
    }

    override fun bindString(index: Int, value: String) {
        args[index] = value
    }

    override fun bindLong(index: Int, value: Long) {
        args[index] = value
    }

    override fun executeInsert(): Long = throw UnsupportedOperationException("A query inserts nothing")

    /** Binds the arguments to the program that runs the query. */
    override fun navigate(navigator: RouteNavigator) {
        StringQuery.ArgumentBinder.bindArguments(navigator as SupportSQLiteProgram, args.copyOfRange(1, argumentCount + 1))
    }

    /** Clears the arguments and gives the statement back to the pool. */
    fun release() {
        args.fill(null)
        synchronized(pool) {
            pool[capacity] = this
            while (pool.size > POOL_LIMIT) {
                pool.remove(pool.firstKey())
            }
        }
    }

    companion object {
        private const val POOL_LIMIT = 15
        private val pool = TreeMap<Int, RoomSqlStatement>()

        /** A pooled statement with at least argumentCount slots, or a new one. */
        @JvmStatic
        fun acquire(argumentCount: Int, query: String): RoomSqlStatement {
            val statement = synchronized(pool) {
                pool.ceilingEntry(argumentCount)?.let { pool.remove(it.key) }
            } ?: RoomSqlStatement(argumentCount)
            statement.sql = query
            statement.argumentCount = argumentCount
            return statement
        }
    }
}
