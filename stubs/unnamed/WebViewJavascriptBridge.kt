// Stand-in for the analytics SDK's JavaScript bridge object: events that a tracked page sends are
// handed to the SDK's event sink AnalyticsEventSink.
package unnamed

import android.webkit.JavascriptInterface

class WebViewJavascriptBridge {
    @JavascriptInterface
    fun sendEvent(event: String) {
        AnalyticsEventSink.send(event)
    }
}
