/*
 * A route destination whose route is the raw query string and whose navigate does nothing.
 * Alongside it sits a binder that copies an argument array into a SQLite program's parameters,
 * choosing the bind call by runtime type.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteProgram

class StringQuery(
    private val query: String
) : ActionDestination {
    override val route: String get() = query

    object ArgumentBinder {

        @JvmStatic
        @SuppressLint("SyntheticAccessor")
        fun bindArguments(statement: SupportSQLiteProgram, args: Array<Any?>?) {
            // A null array binds nothing, and an empty array also binds nothing because the loop
            // never runs.
            if (args == null) {
                return
            }
            // SQLite parameters are numbered from 1, so array element 0 binds to the first
            // placeholder.
            var argIndex = 1
            for (arg in args) {
                // Float widens to double, and Int, Short and Byte widen to long. Boolean binds as
                // 1 or 0. For example, arrayOf(null, 2, "x") binds null at 1, 2L at 2 and "x" at
                // 3. Any other type throws, leaving the earlier arguments bound.
                when (arg) {
                    null -> statement.bindNull(argIndex)
                    is ByteArray -> statement.bindBlob(argIndex, arg)
                    is Float -> statement.bindDouble(argIndex, arg.toDouble())
                    is Double -> statement.bindDouble(argIndex, arg)
                    is Long -> statement.bindLong(argIndex, arg)
                    is Int -> statement.bindLong(argIndex, arg.toLong())
                    is Short -> statement.bindLong(argIndex, arg.toLong())
                    is Byte -> statement.bindLong(argIndex, arg.toLong())
                    is String -> statement.bindString(argIndex, arg)
                    is Boolean -> statement.bindLong(argIndex, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $argIndex Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
                argIndex++
            }
        }
    }

    override fun navigate(navigator: RouteNavigator) = Unit
}
