/*
 * Activation success screen, where both the toolbar arrow and the main button navigate up one
 * step.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseWorkflowFragment
import unnamed.ButtonBinding
import unnamed.WalletScreen
import unnamed.setOnSafeClickListener

class WalletActivationSuccess :
    BaseWorkflowFragment<ButtonBinding>(R.layout.wallet_activation_success_fragment, WalletScreen.ACTIVATION_SUCCESS) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val link = findNavController()
        // Unlike the failure screen, no back callback is added here, so system back keeps its
        // default behaviour.
        binding.innerBinding.toolbar.setNavigationOnClickListener { link.navigateUp() }
        binding.button.setOnSafeClickListener {
            link.navigateUp()
        }
    }
}
