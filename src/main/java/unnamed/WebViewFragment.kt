/*
 * Base fragment for WebView screens: it clears the view, enables JavaScript without caching,
 * registers tracking, wires refresh and back handling, then lets subclasses configure it.
 * AppActivity.finishOnRestart is false while the view exists and true again at teardown, when
 * tracking is removed.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.ui.AppActivity
import javax.inject.Inject

abstract class WebViewFragment(open val screen: DialogScreen? = null) :
    BaseBindingFragment<WebViewBinding>(R.layout.component_app_webview), WebViewCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Runs after the base settings and tracking, so subclasses can override those settings.
     */
    abstract fun setupWebView(wv: WebView)

    override fun onReloadRequested() {}
    /**
     * Back presses also call this, so by default back calls r() on the navigation controller.
     */
    override fun onPageFinished2() {
        findNavController().r()
    }

    override fun onLoadError(message: String?) {}
    override fun onHttpError(view: WebView?, response: WebResourceResponse?) {}

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A static switch, so it affects every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)

        binding!!.webView.apply {
            // Drops earlier pages, and with true also the disk cache, before setup.
            clearHistory()
            clearCache(true)

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            WebViewTracker.track(this, WebViewJavascriptBridge())
            AnalyticsEventSink.send("track_webview")
            AnalyticsLog.logger.log("WebView detected and WebView tracking enabled on native side")
            setupWebView(this)

            binding!!.swipeRefresh.setOnRefreshListener(
                PayloadErrorTask(this@WebViewFragment, binding!!.swipeRefresh)
            )

            // Bound to the view lifecycle owner, so it is removed with the view; with no activity,
            // no back callback is added.
            activity?.onBackPressedDispatcher
                ?.addCallback(
                    getViewLifecycleOwner(),
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            onPageFinished2()
                        }
                    })
        }

        (requireActivity() as? AppActivity)?.finishOnRestart = false
    }

    final override fun onPause() {
        binding!!.webView.stopLoading()
        super.onPause()
    }

    override fun onDestroyView() {
        (requireActivity() as? AppActivity)?.finishOnRestart = true

        binding!!.webView.apply {
            // Removal runs only while JavaScript is still enabled, so a subclass that disabled it
            // in setupWebView skips both steps.
            if (settings.javaScriptEnabled) {
                removeJavascriptInterface("CSJavascriptBridge")
                WebViewTracker.trackedWebViews.remove(this)
            }
        }
        AnalyticsEventSink.send("untrack_webview")
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
