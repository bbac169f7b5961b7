/*
 * Shows the biometric payment permission screen and wires its three exits: system back leaves the
 * settings flow, the toolbar icon is handed to NavigateBackClickListener, and the button moves on
 * to the wallet settings screen.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.NavigateBackClickListener
import unnamed.ScreenType
import unnamed.WalletBiometricPaymentPermissionBinding
import unnamed.navigateSafe
import unnamed.setOnSafeClickListener

class WalletBiometricPaymentPermission :
    BaseBindingFragment3<WalletBiometricPaymentPermissionBinding>(R.layout.wallet_biometric_payment_permission_screen, ScreenType.BIOMETRIC_PAYMENT_AUTHORISATION) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken once so the back callback and both click handlers act on the same controller.
        val navController = findNavController()
        // Back pops up to and including walletSettingsScreen, so it leaves the settings flow
        // instead of returning one step. The callback follows this fragment's view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.popBackStack(R.id.walletSettingsScreen, true)
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(NavigateBackClickListener(navController, 1))

        // The button goes forward with a fixed action that has no arguments, through navigateSafe
        // rather than a plain navigate call.
        binding.btWalletBiometricPaymentPermission.setOnSafeClickListener {
            navController.navigateSafe(ActionOnlyNavDirections(R.id.action_walletBiometricPaymentPermission_to_walletSettingsScreen))
        }
    }
}
