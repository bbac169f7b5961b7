package unnamed

import android.os.Looper

/** A database of the app's persistence library: statements compile on its writable connection, off the main thread. */
abstract class RoomDatabase {
    /** Opens the connections of this database. */
    abstract val openHelper: OpenHelper

    /** Set while a suspending transaction runs on this thread. */
    protected open val inSuspendingTransaction: Boolean get() = false

    open fun assertNotMainThread() {
        check(Looper.getMainLooper()?.thread !== Thread.currentThread()) {
            "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
        }
    }

    open fun assertNotSuspendingTransaction() {
        check(!inSuspendingTransaction) {
            "Cannot access database on a different coroutine context inherited from a suspending transaction."
        }
    }

    interface OpenHelper {
        val writableDatabase: Connection
    }

    interface Connection {
        fun compileStatement(sql: String): SqlStatementBinder
    }
}
