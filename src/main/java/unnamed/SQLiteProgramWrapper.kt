/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface by passing each bind call
 * and close unchanged to the wrapped delegate. Indexes and values are passed as given, so the
 * platform's parameter indexing and error behaviour apply.
 */
package unnamed

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

open class SQLiteProgramWrapper(
    protected val delegate: SQLiteProgram
) : SupportSQLiteProgram {
    override fun bindString(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        delegate.bindDouble(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        delegate.bindBlob(index, value)
    }

    override fun bindNull(index: Int) {
        delegate.bindNull(index)
    }

    override fun close() {
        delegate.close()
    }
}
