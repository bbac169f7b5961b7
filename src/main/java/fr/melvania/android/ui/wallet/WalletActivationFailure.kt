/*
 * Shows the activation failure screen for the card passed in the navigation arguments and wires
 * its exits. The card goes into the layout binding, while the toolbar, the close button and system
 * back are each given a route through the same NavController.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.WalletActivationFailureArgs
import unnamed.WalletActivationFailureBinding
import unnamed.WalletScreen
import unnamed.setOnSafeClickListener

class WalletActivationFailure :
    BaseBindingFragment3<WalletActivationFailureBinding>(R.layout.wallet_activation_failure_fragment, WalletScreen.ACTIVATION_FAILURE) {

    /**
     * Lazily read from the fragment's arguments, so it must only be touched once arguments exist,
     * as in onViewCreated.
     */
    private val viewModel by navArgs<WalletActivationFailureArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.card = viewModel.card

        val link = findNavController()
        // The toolbar arrow goes up one step, while the close button and system back leave the
        // wallet flow, back to the home.
        val buttonClickListener = View.OnClickListener { link.navigateUp() }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(buttonClickListener)
        binding.btWalletActivationClose.setOnSafeClickListener {
            // With inclusive set to false, every destination above home_nav is popped and home_nav
            // itself stays.
            link.popBackStack(R.id.home_nav, false)
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed. Being enabled from the start, it replaces the default back handling on this
        // screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                link.popBackStack(R.id.home_nav, false)
            }
        })
    }


}
