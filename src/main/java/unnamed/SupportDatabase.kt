/*
 * Contract for a closeable SQL database. It covers transaction control, raw statements, cursor
 * queries built from an ActionDestination and compiled statements. It also covers state checks
 * such as open, read-only and lock ownership by the current thread.
 */
package unnamed

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import java.io.Closeable

public interface `SupportDatabase` : `Closeable` {

    public abstract fun beginTransaction(): Unit

    public abstract fun endTransaction(): Unit

    public abstract fun setTransactionSuccessful(): Unit

    @Throws(SQLException::class)
    public abstract fun execSQL(sql: String): Unit

    public abstract fun query(query: ActionDestination): Cursor

    /**
     * Variant of query that also takes a non-null CancellationSignal alongside the same query
     * input.
     */
    public abstract fun queryWithSignal(query: ActionDestination, cancellationSignal: `CancellationSignal`): Cursor

    public abstract fun isOpen(): Boolean

    public abstract fun yieldIfContended(): Unit

    public abstract fun compileStatement(sql: String): SqlStatementBinder

    public abstract fun isDbLockedByCurrentThread(): Boolean

    public abstract fun isReadOnly(): Boolean

}
