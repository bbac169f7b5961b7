/*
 * Final step of PIN creation. System back and toolbar back call exitWorkflow. The valid button
 * stores true under "CONFIRM_WALLET_ACTIVATION" in the previous back-stack entry's
 * savedStateHandle and pops, so the screen below reads the confirmation on return.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.AnalyticsScreen
import unnamed.BaseWorkflowFragment
import unnamed.PinSuccessBinding
import unnamed.setOnSafeClickListener

class WalletPinSuccess :
    BaseWorkflowFragment<PinSuccessBinding>(
        R.layout.pin_success,
        AnalyticsScreen.PIN_CREATION_SUCCESS
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The !! throws if this is the first destination. The handle must be assigned before the
        // valid listener writes into it.
        val previousBackStackEntry = navController.previousBackStackEntry!!
        savedStateHandle = previousBackStackEntry.savedStateHandle

        // Custom back button action
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            exitWorkflow()
        }

        // Back button click listener
        binding.toolbar.toolbar.setNavigationOnClickListener {
            exitWorkflow()
        }

        // Valid button click listener
        binding.btWalletPinCreationSuccessValid.setOnSafeClickListener {
            // Set result confirming wallet activation
            savedStateHandle["CONFIRM_WALLET_ACTIVATION"] = true
            // Popping only after the write means the value is already in place when the previous
            // entry resumes.
            navController.popBackStack()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
