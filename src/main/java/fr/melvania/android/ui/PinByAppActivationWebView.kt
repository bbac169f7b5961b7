package fr.melvania.android.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.PinByAppActivationWebViewArgs
import unnamed.WebViewFragment

/**
 * The strong-authentication challenge's page; when it sends the browser back to the app, the
 * splash screen is given the activation's result.
 */
class PinByAppActivationWebView : WebViewFragment() {

    private val args: PinByAppActivationWebViewArgs by navArgs()

    override fun setupWebView(wv: WebView) {
        wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!request.url.toString().startsWith(PinByAppSplashScreen.CALLBACK_URL)) return false
                val navController = findNavController()
                navController.previousBackStackEntry?.savedStateHandle?.set("STRONG_AUTH_CHALLENGE_RESULT", CardActivationResult.Success)
                navController.popBackStack()
                return true
            }
        }
        wv.loadUrl(args.redirectUrl)
    }
}
