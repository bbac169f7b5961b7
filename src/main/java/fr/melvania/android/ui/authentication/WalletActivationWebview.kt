/*
 * Hosts a card-activation web page and reports its outcome as a CardActivationState under
 * "ACTIVATION_RESULT" in the handle fetched in onViewCreated. When the page finishes, PendingState
 * is stored. An HTTP error while the view is shown stores an ErrorState, and a result posted to
 * the current entry is forwarded. Each of these then calls navController.r(). The loading dialog
 * opened with the view is dismissed on finish, on a reload request and on an HTTP error.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.e
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import unnamed.CardActivationState
import unnamed.Logger2
import unnamed.WebViewPage
import unnamed.showDialog

class WalletActivationWebview :
    MonextWebView(WebViewPage.ACTIVATION_CARD_WEBVIEW) {

    /**
     * Must be assigned in onViewCreated before any result is written through it.
     */
    private lateinit var previousSavedStateHandle: SavedStateHandle

    /**
     * Cleared only after the page finishes. The other paths dismiss it but keep the reference.
     */
    private var loadingDialog: e? = null

    private val navController by lazy {
        NavHostFragment.findNavController(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navController.h()!!.let { backStackEntry ->
            backStackEntry.b().b<CardActivationState>("ACTIVATION_RESULT")
                .observe(backStackEntry) {
                    previousSavedStateHandle.c(it, "ACTIVATION_RESULT")
                    navController.r()
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        previousSavedStateHandle =
            navController.m()!!.b()

        loadingDialog = requireContext().showDialog()
    }

    override fun onPageFinished2() {
        previousSavedStateHandle.c(CardActivationState.PendingState, "ACTIVATION_RESULT")
        navController.r()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onReloadRequested() {
        loadingDialog?.dismiss()
    }

    override fun onHttpError(view: WebView?, errorResponse: WebResourceResponse?) {
        val errorMessage =
            "Received http error from url validation workflow - reason: ${errorResponse?.reasonPhrase} - code: ${errorResponse?.statusCode}"

        Logger2.log(errorMessage)

        loadingDialog?.dismiss()

        // If the web view is hidden or null, the error is only logged and the dialog dismissed,
        // and no result is stored.
        if (view != null && view.isShown) {
            previousSavedStateHandle.c(
                CardActivationState.ErrorState(RuntimeException(errorMessage)),
                "ACTIVATION_RESULT"
            )
            navController.r()
        }
    }
}
