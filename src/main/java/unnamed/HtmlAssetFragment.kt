/*
 * Abstract fragment that shows an HTML file from the app's assets in a WebView under a titled
 * toolbar. onViewCreated sets the title, routes Up to the nav controller and turns off WebView
 * caching, then loads the text that readAssetText builds. Every link the user follows goes to
 * openUrl and does not load in the WebView.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

abstract class HtmlAssetFragment(
    val filename: String,
    val titleRes: Int,
    bottomSheetType: BottomSheetType? = null
) : BaseBindingFragment3<HtmlBinding>(R.layout.settings_webview, bottomSheetType) {

    lateinit var webView: WebView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! assumes the superclass has inflated the binding by this point and throws
        // otherwise.
        binding!!.title = getString(titleRes)
        val toolbar = binding!!.toolbarLayout
        // Up pops this page off the back stack.
        toolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        webView = binding!!.webviewContent
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                requireContext().openUrl(request?.url.toString())
                // Returning true stops the WebView from loading the URL itself.
                return true
            }
        }
        webView.webChromeClient = WebChromeClient()
        webView.clearHistory()
        // History and cache are cleared and caching is turned off, so the asset is rendered fresh
        // each time.
        webView.clearCache(true)
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        val htmlContent = readAssetText()
        // Base and history URLs are null, and UTF-8 is given both in the MIME type and as the
        // encoding argument.
        webView.loadDataWithBaseURL(
            null, htmlContent, "text/html; charset=utf-8", "utf-8", null
        )
    }

    fun readAssetText(): String {
        val context: Context = requireContext()

        val stringBuilder = StringBuilder()
        // open throws IOException when filename is not among the assets; nothing here catches it.
        val `in`: InputStream = context.resources.assets.open(filename)
        val reader = BufferedReader(InputStreamReader(`in`))
        var str = ""
        // A failed read is logged and the previous line is appended again.
        while (true) {
            try {
                str = reader.readLine() ?: break
            } catch (ex: IOException) {
                Logger2.logError(ex)
            }
            // readLine strips line terminators, so a newline is appended after every line,
            // including the last.
            stringBuilder.append(str)
            stringBuilder.append("\n")
        }
        `in`.close()
        return stringBuilder.toString()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
