/*
 * Callbacks a WebView host implements for load errors by URL, HTTP error responses, reload
 * requests and finished page loads.
 */
package unnamed

import android.webkit.WebResourceResponse
import android.webkit.WebView

interface WebViewCallback {
    fun onLoadError(url: String?)
    fun onHttpError(view: WebView?, errorResponse: WebResourceResponse?)
    fun onReloadRequested()
    fun onPageFinished2()
}
