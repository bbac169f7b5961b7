/*
 * Shows the confirmation after biometric payment is activated; the toolbar icon leaves through
 * NavigateUpClickListener and the confirm button pops one entry.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.NavigateUpClickListener
import unnamed.ScreenType
import unnamed.SuccessBinding
import unnamed.setOnSafeClickListener

class WalletBiometricPaymentSuccess : BaseBindingFragment3<SuccessBinding>(R.layout.wallet_biometric_payment_success_screen, ScreenType.BIOMETRIC_PAYMENT_SUCCESS) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(NavigateUpClickListener(navController, 1))

        // A single pop returns to whatever destination lies under this screen on the back stack.
        binding.btWalletBiometricPaymentSuccessValid.setOnSafeClickListener {
            navController.popBackStack()
        }
    }
}
