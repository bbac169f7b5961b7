/*
 * Hosts the bank's web page for account aggregation and turns the bank's redirect to the app
 * callback into navigation. setupWebView installs ExitWebViewClient, which checks each URL the
 * page tries to open and calls back into this fragment through WebViewCallback. A callback with a
 * blank or missing error parameter goes through onLoadError to the success screen. One that
 * carries an error goes through onPageFinished2 to the check-information action.
 */
package fr.melvania.android.ui

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.AccountAggregationWebViewArgs
import unnamed.AppUtils2
import unnamed.Logger2
import unnamed.WebViewCallback
import unnamed.WebViewFragment
import unnamed.safeNavigate

class AccountAggregationWebView : WebViewFragment() {
    private val argsProvider by navArgs<AccountAggregationWebViewArgs>()
    /**
     * Deferred until first use, because the fragment has no navigation host yet when its fields
     * are initialised.
     */
    private val navControllerLazy: Lazy<NavController> = lazy { findNavController() }

    override fun setupWebView(view: WebView) {
        view.webViewClient = ExitWebViewClient(this)
        // The URL is loaded after the client is set, so the first redirect is already checked.
        view.loadUrl(argsProvider.bankUrl)
    }

    override fun onLoadError(failedUrl: String?) {
        navControllerLazy.value.safeNavigate(
            AccountAggregationWebViewDirections.actionAccountAggregationWebViewToAccountAggregationSuccess(
                argsProvider.account
            )
        )
    }

    /**
     * HTTP errors forwarded by the client are ignored here.
     */
    override fun onHttpError(view: WebView?, resourceResponse: WebResourceResponse?) {}

    override fun onPageFinished2() {
        AppUtils2.navigateWithArg(
            R.id.action_account_aggregation_to_check_information,
            navControllerLazy.value
        )
    }

    inner class ExitWebViewClient(private val exitCallback: WebViewCallback) :
        WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Logger2.log("WebView shouldOverrideUrlLoading: ${request.url}")
            val url = request.url.toString()
            // Returning true stops the WebView from loading the callback URL itself; any other URL
            // returns false and loads normally.
            return if (url.startsWith("com.example.bankapp://obiCallback")) {
                val error = request.url.getQueryParameter("error")
                when {
                    error.isNullOrBlank() -> {
                        exitCallback.onLoadError(null)
                    }
                    else -> {
                        exitCallback.onPageFinished2()
                    }
                }
                true
            } else {
                false
            }
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            exitCallback.onHttpError(view, errorResponse)
        }
    }
}
