// Stand-in for the analytics SDK's JavaScript bridge object (short name gi7): events that a tracked page sends are
// handed to the SDK's event sink g76.
package unnamed

import android.webkit.JavascriptInterface

class gi7 {
    @JavascriptInterface
    fun sendEvent(event: String) {
        g76.a(event)
    }
}
