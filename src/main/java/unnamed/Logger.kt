package unnamed

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {
    private const val TAG = "Melvania"

    /** The same log, as Java callers reach it. */
    @JvmField
    val instance: Logger = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun e(t: Throwable, message: String) {
        Log.e(TAG, message, t)
    }

    fun error(t: Throwable, message: String, vararg args: Any?) {
        Log.e(TAG, if (args.isEmpty()) message else message.format(*args), t)
    }
}
