package unnamed

import android.util.Log
import com.adobe.marketing.mobile.LoggingMode

/**
 * The analytics SDK's log: lines at or above loggingMode go to the system log.
 */
object CoreLog {
    @JvmField
    @Volatile
    var loggingMode: LoggingMode = LoggingMode.ERROR

    @JvmStatic
    fun error(extension: String, source: String, message: String) {
        Log.e(extension, "$source - $message")
    }

    @JvmStatic
    fun warning(extension: String, source: String, message: String) {
        if (loggingMode >= LoggingMode.WARNING) Log.w(extension, "$source - $message")
    }

    @JvmStatic
    fun debug(extension: String, source: String, message: String) {
        if (loggingMode >= LoggingMode.DEBUG) Log.d(extension, "$source - $message")
    }
}
