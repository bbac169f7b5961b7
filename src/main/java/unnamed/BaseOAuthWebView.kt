/*
 * Runs an OAuth authorization-code sign-in inside a web view fragment. setupWebView builds the
 * authorization URL from the subclass's base URL, client id and redirect URI plus two device
 * identifiers, installs OAuthWebViewClient and loads the page. The client checks each navigation:
 * a URL with the subclass's scheme goes to onAuthCode when it carries a code and no error, and to
 * onAuthSuccess when it carries an error or its fragment starts with "error". Other URLs load
 * normally. appPreferences must be injected before setupWebView runs, because it reads the device
 * id there.
 */
package unnamed

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import javax.inject.Inject

abstract class BaseOAuthWebView(
    previous: BottomSheetType? = null
) : WebViewFragment(previous) {

    @Inject
    lateinit var envConfig: ResourceStrings

    @Inject
    lateinit var appPreferences: AppPreferences

    abstract fun getClientId(): String
    abstract fun getDeviceId(): String?
    abstract fun getAuthBaseUrl(): String
    abstract fun getRedirectUri(): String
    abstract fun getScheme(): String

    abstract fun onAuthCode(view: WebView, code: String)
    abstract fun onAuthSuccess(view: WebView, error: String, code: String?)

    override fun setupWebView(webView: WebView) {
        val icmDeviceId = appPreferences.getDeviceId()

        val authUrl = buildAuthUrlBuilder()
            .appendQueryParameter(
                "icm",
                getDeviceId()
            )
            .appendQueryParameter("client_id", getClientId())
            .appendQueryParameter("deviceId", icmDeviceId)
            .appendQueryParameter("redirect_uri", getRedirectUri())
            .appendQueryParameter(
                "scope",
                "openid"
            )
            .appendQueryParameter("response_type", "code")
            .build()
            .toString()
        webView.webViewClient = OAuthWebViewClient()
        webView.loadUrl(authUrl)
    }

    /**
     * Open so a subclass can change the base URL before the shared query parameters are appended.
     */
    open fun buildAuthUrlBuilder(): Uri.Builder {
        val authUrl = Uri.parse(getAuthBaseUrl())
        return authUrl.buildUpon()
    }

    inner class OAuthWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.clearCache(true)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            val authCode = uri.getQueryParameter("code")
            val authError = uri.getQueryParameter("error")
            // A missing fragment becomes empty, so the startsWith check below simply fails instead
            // of needing a null check.
            var authErrorIntent = uri.fragment
            if (authErrorIntent == null)
                authErrorIntent = ""
            return if (uri.scheme == getScheme() && (authError.isNullOrBlank()) && !authCode.isNullOrBlank()) {
                // Authentication succeeded
                onAuthCode(view, authCode)
                true
            } else if (uri.scheme == getScheme() && !authError.isNullOrBlank()) {
                // Authentication failed
                onAuthSuccess(view, authError, authCode)
                true
            } else if (uri.scheme == getScheme() && authErrorIntent.startsWith("error")) {
                // Authentication failed
                onAuthSuccess(view, "", "")
                true
            } else {
                // Returning false lets the WebView load the URL itself, such as the provider's own
                // login pages.
                false
            }
        }
    }
}
