// Stand-in for the analytics SDK's event sink (short name g76): no analytics service here, the events are logged.
package unnamed

import android.util.Log

object g76 {
    fun a(event: String) {
        Log.d("Analytics", event)
    }
}
