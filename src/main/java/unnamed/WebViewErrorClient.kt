/*
 * A WebViewClient that reports HTTP errors to the exit callback after the default handling, and
 * keeps only network URLs inside the WebView.
 */
package unnamed

import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewErrorClient(val webviewExitCallback: WebViewCallback) :
    WebViewClient() {

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        webviewExitCallback.onHttpError(view, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        Logger.debug("Webview shouldOverrideUrlLoading: ${request.url}")
        return if (URLUtil.isNetworkUrl(request.url.toString())) {
            // Let the WebView load the link itself
            false
        } else {
            // Any other scheme is not loaded; instead, the callback is told with a null argument.
            webviewExitCallback.onLoadError(null)
            // Non-network URL: handed over to the exit callback
            true
        }
    }
}
