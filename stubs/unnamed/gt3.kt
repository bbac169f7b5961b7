// Stand-in for the analytics SDK's logger (short name gt3, its instance a_2).
package unnamed

import android.util.Log

object gt3 {
    @JvmField
    val a_2 = SdkLogger()

    class SdkLogger {
        fun a(message: String) {
            Log.i("Analytics", message)
        }
    }
}
