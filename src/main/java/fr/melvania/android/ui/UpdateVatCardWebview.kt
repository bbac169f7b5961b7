/*
 * Hosts the VAT card update page in a WebView. It posts the request payload as a URL-encoded form
 * to the request URL, and watches navigation for the return URL and the workflow-exit URL. Results
 * go back to the previous back stack entry's saved state, as a return code or an exit flag, and
 * then it navigates up. The fragment is also its own WebView callback, so errors reported by the
 * client end up in onLoadError.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import java.net.URLEncoder
import unnamed.ListenerResultTask
import unnamed.VatCardWebviewArgs
import unnamed.WebViewCallback
import unnamed.WebViewFragment

class UpdateVatCardWebview : WebViewFragment() {
    private var progressDialog: AlertDialog? = null

    /**
     * Despite its name, this holds the navigation arguments, which include the card request URL
     * and payload.
     */
    private val paymentViewModel: VatCardWebviewArgs by navArgs()
    private val navController by lazy { findNavController() }
    /**
     * Set in onCreate; onLoadError and exitWorkflow write through it, so they must run only after
     * creation.
     */
    private lateinit var previousSavedStateHandle: SavedStateHandle


    override fun setupWebView(view: WebView) {

        view.webChromeClient = WebChromeClient()
        view.webViewClient = ExitWebViewClient(this)

        // History and cache are cleared so that each session starts from a fresh post.
        view.clearHistory()
        view.clearCache(true)

        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true


        // Example: {"a":"x y","b":"1"} loses braces and quotes to give a:x y,b:1. Each value after
        // a colon is encoded (x+y), commas become & and colons become =, which gives a=x+y&b=1.
        val json = Gson().toJson(paymentViewModel.cardRequest.payload)

        // Turn the flat JSON payload into a URL-encoded form body
        val data = json.replace("[{}\"]".toRegex(), "")
            .replace("(?<=:)([^,]+)".toRegex()) { match ->
                val value = match.groups[1]?.value
                // Encoding happens before the separator swap, and encoding turns any colon or
                // comma inside a value into a percent code, so the later replacements only change
                // separators.
                Charsets.UTF_8.toString().let { URLEncoder.encode(value, it) }
            }
            .replace(",", "&")
            .replace(":", "=")

        val url = paymentViewModel.cardRequest.url
        view.postUrl(url, data.toByteArray(Charsets.UTF_8))
    }

    override fun onLoadError(returnCode: String?) {
        progressDialog?.dismiss()
        // The return code may be null, for example when the return URL has no returnCode
        // parameter.
        previousSavedStateHandle.set("VAT_CARD_MODIFICATION_RETURN_CODE", returnCode)
        navController.navigateUp()
    }

    fun exitWorkflow() {
        progressDialog?.dismiss()
        previousSavedStateHandle.set("EXIT_WORKFLOW", true)
        navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a previous back stack entry; the results for the calling screen are stored in
        // it.
        previousSavedStateHandle = navController.previousBackStackEntry!!.savedStateHandle
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the back handler is removed with the view. Back always
        // ends the workflow with the exit flag and never goes back in the page history.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    progressDialog?.dismiss()
                    exitWorkflow()
                }
            }
        )
    }

    /**
     * Receives the fragment as its callback, so HTTP errors and return codes go to the fragment's
     * overrides.
     */
    inner class ExitWebViewClient(private val webViewExitCallback: WebViewCallback) : WebViewClient() {

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            response: WebResourceResponse?
        ) {
            progressDialog?.dismiss()
            webViewExitCallback.onHttpError(view, response)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // This is called off the main thread, so the result task is posted to the view to run
            // on the main thread. The request itself still loads normally through super.
            if (request?.url.toString().contains("https://vatcb-3ds-rec.monext.fr/result-3ds")) {
                view?.post(ListenerResultTask(4, this@UpdateVatCardWebview, view))
            }
            return super.shouldInterceptRequest(view, request)
        }


        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            return when {
                // Return URL reached: hand back its return code
                request.url.toString().contains(paymentViewModel.cardRequest.payload.returnURL) -> {
                    webViewExitCallback.onLoadError(request.url.getQueryParameter("returnCode"))
                    return true
                }
                // Unlike the return URL, this one needs an exact match; any other URL returns
                // false and loads in the WebView.
                request.url.toString() == "https://vatcb-token-rec.monext.fr/renew-card-return" -> {
                    exitWorkflow()
                    return true
                }
                else -> return false
            }
        }
    }
}
