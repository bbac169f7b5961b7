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

    /** The same log, under the name that the payment screen reads. */
    val tree: Logger = this

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun exception(message: String, t: Throwable) {
        Log.e(TAG, message, t)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    /** debug under its short name. */
    fun d(message: String) {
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

    /** An error with no message of its own (the list capture's failures). */
    fun error(t: Throwable) = error(t, t.toString())

    /** info under its short name. */
    fun i(message: String) {
        Log.i(TAG, message)
    }

    /** A warning with its cause. */
    fun w(t: Throwable, message: String) {
        Log.w(TAG, message, t)
    }

    /** A throwable alone, logged at debug level. */
    fun debug(t: Throwable) {
        Log.d(TAG, t.message, t)
    }

    /** An error message without a throwable. */
    fun error(message: String) {
        Log.e(TAG, message)
    }
}
