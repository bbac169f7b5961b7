// Stand-in for the analytics SDK's logger (its instance logger).
package unnamed

import android.util.Log

object AnalyticsLog {
    @JvmField
    val logger = SdkLogger()

    class SdkLogger {
        fun log(message: String) {
            Log.i("Analytics", message)
        }
    }
}
