/*
 * Runs card authentication in a WebView. A hidden form carrying the authentication data is posted
 * to the redirection URL as soon as the page loads. The request that comes back to the TermUrl
 * address is caught in AcsWebViewClient, which posts SwitchRunnable2 and answers with a bundled
 * HTML page instead of going to the network. A progress dialog opened in onViewCreated is
 * dismissed whenever a page finishes loading.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.AppLogger
import unnamed.PaymentWebviewArgs
import unnamed.SwitchRunnable2
import unnamed.WebViewFragment
import unnamed.showDialog

/**
 * Payment card payment WebView
 */
class OnlinePaymentWebview : WebViewFragment() {
    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var previousSavedStateHandle: SavedStateHandle
    private val paymentArgs by navArgs<PaymentWebviewArgs>()
    private val navController by lazy { findNavController() }

    var progressDialog: androidx.appcompat.app.e? = null

    // Escapes a value inserted into the generated HTML form; null stays "null"
    private fun htmlEscape(value: String?): String = TextUtils.htmlEncode(value.toString())

    override fun setupWebView(webView: WebView) {
        webView.webViewClient = AcsWebViewClient(webView, this)
        // With a null base URL the markup is loaded as its own document. Both inserted values pass
        // through htmlEscape, so quotes or angle brackets in them cannot break the form markup.
        webView.loadDataWithBaseURL(
                null,
                """<script>window.onload = function(){ document.forms['acs'].submit();}</script>
                Please wait...
                <form method="POST" name="acs" action="${htmlEscape(paymentArgs.paymentAuthentication.authentRedirectionUrl)}" style="display:none;">
                <input type="text" name="MD" value="MD TO DE BE DEFINE">
                <input type="text" name="TermUrl" value="app://payment.example">
                <input type="text" name="PaReq" value="${htmlEscape(paymentArgs.paymentAuthentication.paReqMessage)}">
                <input type="submit" value="Submit">
                </form>
            """.trimIndent(), "text/html", "utf-8", null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if m() returns null.
        val navBackStackEntry = navController.m()!!
        val savedStateHandle = navBackStackEntry.b()
        previousSavedStateHandle = savedStateHandle
        progressDialog = requireContext().showDialog()
    }

    override fun onPageFinished2() {
        previousSavedStateHandle.c(true, "EXIT_WORKFLOW")
        navController.r()

        progressDialog = null
    }

    class AcsWebViewClient(private val webView: WebView, private val webview: OnlinePaymentWebview) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            webview.progressDialog?.dismiss()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val url = request?.url?.toString()

            // Exact string comparison with the TermUrl in the form; any other URL, or a null
            // request, goes to the default handling.
            return if (url == "app://payment.example") {
                val paRes: String = webview.paymentArgs.paymentAuthentication.paReqMessage
                AppLogger.debug("onPaymentSuccessful")
                // WebView calls shouldInterceptRequest off the main thread, so the runnable is
                // posted to the WebView instead of being run here.
                webView.post(SwitchRunnable2(webview, paRes))

                val context = view?.context ?: webview.requireContext()
                val istream = context.assets.open("online_payment_success.html")

                return WebResourceResponse("text/html", "UTF-8", istream)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }
    }
}
