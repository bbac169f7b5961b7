// Stand-in for the analytics SDK's web view tracker (carried inlined under the short name mt8): it keeps the tracked
// web views and gives each the bridge that the page's tracking script calls ("CSJavascriptBridge").
package unnamed

import android.webkit.WebView

object mt8 {
    @JvmField
    val g_3: MutableSet<WebView> = mutableSetOf()

    fun b(webView: WebView, bridge: gi7) {
        webView.addJavascriptInterface(bridge, "CSJavascriptBridge")
        g_3.add(webView)
    }
}
