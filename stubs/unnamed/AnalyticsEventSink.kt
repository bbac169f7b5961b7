// Stand-in for the analytics SDK's event sink: no analytics service here, the events are logged.
package unnamed

import android.util.Log

object AnalyticsEventSink {
    fun send(event: String) {
        Log.d("Analytics", event)
    }
}
