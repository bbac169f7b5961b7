package unnamed

import android.util.Log

/**
 * Plain stand-in for the screen analytics SDK's logger: its messages go to the Android log.
 */
object CsLog {
    @JvmField
    val logger = CsLogger()

    class CsLogger {
        fun debug(format: String, vararg args: Any?) {
            Log.d("CS", String.format(format, *args))
        }

        fun error(t: Throwable, message: String) {
            Log.e("CS", message, t)
        }
    }
}
