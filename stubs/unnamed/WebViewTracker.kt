// Stand-in for the analytics SDK's web view tracker (carried inlined): it keeps the tracked
// web views and gives each the bridge that the page's tracking script calls ("CSJavascriptBridge").
package unnamed

import android.webkit.WebView

object WebViewTracker {
    @JvmField
    val trackedWebViews: MutableSet<WebView> = mutableSetOf()

    fun track(webView: WebView, bridge: WebViewJavascriptBridge) {
        webView.addJavascriptInterface(bridge, "CSJavascriptBridge")
        trackedWebViews.add(webView)
    }
}
