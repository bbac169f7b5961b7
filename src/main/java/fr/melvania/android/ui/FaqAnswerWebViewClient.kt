/*
 * Web view client for FAQ answers that opens every requested link through the fragment's context
 * with openUrl. It returns true, so the WebView itself never loads the link.
 */
package fr.melvania.android.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.openUrl

class FaqAnswerWebViewClient(private val fragment: SettingsFaqAnswer) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        fragment.requireContext().openUrl(request?.url.toString())
        return true
    }
}
