package unnamed

import android.util.Log

/**
 * The log of the push SDK's events.
 */
object AppLogger {
    private const val TAG = "Melvania"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun d(message: String) = debug(message)

    fun e(t: Throwable, message: String) {
        Log.e(TAG, message, t)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }
}
