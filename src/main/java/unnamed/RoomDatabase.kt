package unnamed

import android.database.Cursor
import android.os.CancellationSignal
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

    /** Begins a transaction on the writable connection, off the main thread. */
    open fun beginTransaction() {
        assertNotMainThread()
        openHelper.writableDatabase.beginTransaction()
    }

    open fun setTransactionSuccessful() {
        openHelper.writableDatabase.setTransactionSuccessful()
    }

    open fun endTransaction() {
        openHelper.writableDatabase.endTransaction()
    }

    /** Runs the query on the writable connection, cancellable when a signal is given. */
    open fun query(query: ActionDestination, signal: CancellationSignal?): Cursor {
        assertNotMainThread()
        assertNotSuspendingTransaction()
        val db = openHelper.writableDatabase
        return if (signal != null) db.queryWithSignal(query, signal) else db.query(query)
    }

    interface OpenHelper {
        val writableDatabase: Connection
    }

    interface Connection : SupportDatabase {
        override fun compileStatement(sql: String): SqlStatementBinder
    }
}
