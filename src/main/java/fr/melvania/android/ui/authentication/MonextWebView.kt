/*
 * Shows the enrolment page in a web view by loading the redirect url passed as a navigation
 * argument, with page navigation handled by a SettingsFragment client built from the
 * activity-scoped PersonalViewModel. A system back press is caught while the view exists and
 * reloads the profile in place of the default back handling.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import unnamed.BottomSheetType
import unnamed.MonextWebViewFragmentArgs
import unnamed.PersonalViewModel
import unnamed.SettingsFragment
import unnamed.DialogScreen
import unnamed.WebViewFragment

open class MonextWebView(
    final override val screen: DialogScreen = BottomSheetType.ENROLEMENT_MONEXT_HOME
) : WebViewFragment(screen) {

    private val viewModel by activityViewModels<PersonalViewModel> { viewModelFactory }

    private val args: MonextWebViewFragmentArgs by navArgs()

    override fun setupWebView(view: WebView) {
        view.webViewClient = SettingsFragment(
            requireActivity(),
            viewModel,
            this
        )
        // The screen must be reached through navigation with redirectUrl set, since the url comes
        // only from those arguments.
        view.loadUrl(args.redirectUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.loadProfile()
            }
        })
    }
}
