package unnamed

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {
    private const val TAG = "Melvania"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
