/*
 * Shows the screen that confirms quick payment has been turned off. The toolbar icon leaves
 * through NavigateUpClickListener, while the confirm button simply pops this destination off the
 * back stack.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.NavigateUpClickListener
import unnamed.QuickPaymentDeactivationSuccessBinding
import unnamed.WalletPage
import unnamed.setOnSafeClickListener

class WalletQuickPaymentDeactivationSuccess : BaseBindingFragment3<QuickPaymentDeactivationSuccessBinding>(
    R.layout.fragment_wallet_quick_payment_deactivation_success,
    screen = WalletPage.QUICK_PAYMENT_DEACTIVATION_SUCCESS
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Here the icon uses the up-style listener with its own count, unlike the plain pop done
        // by the button below.
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(NavigateUpClickListener(navController, 4))

        // Goes through setOnSafeClickListener rather than a plain click listener.
        binding.btWalletQuickPaymentDeactivationSuccessValid.setOnSafeClickListener {
            navController.popBackStack()
        }
    }
}
