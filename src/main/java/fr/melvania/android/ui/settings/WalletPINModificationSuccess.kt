/*
 * Shows the screen that confirms a finished PIN change. Both the toolbar's navigation icon and the
 * main button lead away from it: the icon through NavigateBackClickListener, the button by popping
 * one back stack entry.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.AbstractBinding
import unnamed.BaseBindingFragment3
import unnamed.NavigateBackClickListener
import unnamed.WalletPage
import unnamed.setOnSafeClickListener

class WalletPINModificationSuccess : BaseBindingFragment3<AbstractBinding>(
    R.layout.fragment_wallet_pin_modification_success,
    screen = WalletPage.PIN_MODIF_SUCCESS
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The listener gets the nav controller and the count as given, so this screen holds no
        // back logic of its own.
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(NavigateBackClickListener(navController, 1))

        binding.button.setOnSafeClickListener {
            navController.popBackStack()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
