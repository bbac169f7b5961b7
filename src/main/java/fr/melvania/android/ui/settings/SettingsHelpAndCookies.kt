/*
 * Builds the help and cookies screen: the toolbar gets a menu with a visible logout item, the
 * opposition card navigates to the aid destination, the fraud info entry opens a fixed
 * fraud-prevention page in a Custom Tab, and the cookies policy entry navigates to its fragment.
 * Each time the view is created, the injected consent manager is asked to show its consent banner
 * with a consumer holding this binding and fragment, so cookieService must already be injected by
 * onViewCreated.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.CookieConsentConsumer
import unnamed.MiscHelpers
import unnamed.OneTrustConsentManager
import unnamed.SettingsHelpAndCookiesBinding
import unnamed.ToolbarMenuClickListener
import unnamed.navigateTo
import unnamed.setOnSafeClickListener

class SettingsHelpAndCookies : BaseBindingFragment3<SettingsHelpAndCookiesBinding>(R.layout.settings_help_and_cookies) {

    @Inject
    lateinit var cookieService: OneTrustConsentManager

    /**
     * A click handler written as a (View) -> Unit function that opens the consent SDK's preference
     * center; it does nothing once the fragment has no activity, for example after detaching.
     */
    class PreferenceCenterClickListener(
        private val cookies: SettingsHelpAndCookies,
        private val sdk: OTPublishersHeadlessSDK
    ) : (View) -> Unit {
        override fun invoke(p1: View) {
            cookies.activity?.let { activity ->
                sdk.showPreferenceCenterUI(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.apply {
            with(toolbar) {
                inflateMenu(R.menu.simple_menu)
                // The item is looked up after the menu is inflated; the safe calls turn a missing
                // menu or item into a no-op.
                menu?.findItem(R.id.logoutFragment)?.isVisible = true
                setOnMenuItemClickListener(ToolbarMenuClickListener(navController))
            }
            cardOpposition.setOnSafeClickListener {
                MiscHelpers.createActionDirections(it, "it", R.id.aidFragment)
                    .also { action -> navController.navigateTo(action) }
            }
            fraudInfo.setOnSafeClickListener {
                requireContext().let { context ->
                    CustomTabsIntent.Builder()
                        .build()
                        .also { tabsData ->
                            with(tabsData) {
                                intent.data = "https://www.melvania.fr/fr/lutte-contre-la-fraude-ep".toUri()
                                ContextCompat.startActivity(context, intent, startAnimationBundle)
                            }
                        }
                }
            }
            cookieService.showConsentBanner(requireActivity(), CookieConsentConsumer(binding, this@SettingsHelpAndCookies))
            cookiesPolicy.setOnSafeClickListener {
                MiscHelpers.createActionDirections(it, "it", R.id.cookiesPolicyFragment)
                    .also { action -> navController.navigate(action) }
            }
        }
    }
}
