package unnamed

import android.app.Activity
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import fr.melvania.android.ui.authentication.MonextWebView

/**
 * The Monext enrolment page's client: web links load in the page; the address that brings the
 * user back to the app (its callback) ends the enrolment: the profile is reloaded, with its
 * authentication status, and the web view is left.
 */
class SettingsFragment(
    activity: Activity,
    private val viewModel: PersonalViewModel,
    private val fragment: MonextWebView
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (URLUtil.isNetworkUrl(url)) return false
        Logger.debug("Monext enrolment ended at $url")
        viewModel.loadProfile()
        fragment.findNavController().r()
        return true
    }
}
