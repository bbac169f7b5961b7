/*
 * Final confirmation screen of the online payment flow. It reads tracking data from the
 * activity-shared RevolvingPaymentsViewModel and sets up a toolbar menu with the calculatrice item
 * shown. The close button calls s() on the navigation controller.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.MenuClickListener
import unnamed.OnlinePaymentSuccessBinding
import unnamed.RevolvingPaymentsViewModel
import unnamed.ScreenId as Screen
import unnamed.setOnSafeClickListener

class OnlinePaymentSuccess : BaseBindingFragment3<OnlinePaymentSuccessBinding>(
    R.layout.online_payment_success,
    screen = Screen.ONLINE_PAYMENTS_SUCCESS
) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val revolvingPaymentsViewModel: RevolvingPaymentsViewModel by activityViewModels { factory }

    /**
     * Tracking values come wholly from the shared view model, so they reflect the payment state
     * left by the earlier screens.
     */
    override fun trackAdobeData(): Map<String, String> {
        return revolvingPaymentsViewModel.trackAdobeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.toolbarLayout.toolbar.apply {
            n(R.menu.popup_menu_alternative)
            // The item is forced visible after the menu is set, whatever its visibility in the
            // menu resource.
            menu.findItem(R.id.calculatrice).isVisible = true
            setOnMenuItemClickListener(MenuClickListener(this@OnlinePaymentSuccess, navController, 0))
        }

        binding.btWalletActivationClose.setOnSafeClickListener { navController.s() }
    }

    companion object {
        @JvmField
        val stabilityMarker = 0
    }
}
