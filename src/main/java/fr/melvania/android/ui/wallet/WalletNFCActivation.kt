/*
 * Asks the user to enable NFC and reports back to the previous back-stack entry. System back and
 * toolbar back both set "EXIT_WORKFLOW" to true in that entry's savedStateHandle and then pop. The
 * valid button opens the NFC settings through openNfcSettings. It hands over trackingService and
 * an NfcActivationHandler built from the NfcManager, the same savedStateHandle and the
 * NavController.
 */
package fr.melvania.android.ui.wallet

import android.content.Context
import android.nfc.NfcManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.AnalyticsScreen
import unnamed.BaseWorkflowFragment
import unnamed.NfcActivationBinding
import unnamed.openNfcSettings
import unnamed.setOnSafeClickListener

class WalletNFCActivation :
    BaseWorkflowFragment<NfcActivationBinding>(
        R.layout.nfc_activation,
        AnalyticsScreen.NFC_ACTIVATION
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // The !! throws when there is no previous entry; the handle taken here is shared by all
        // three listeners.
        val previousBackStackEntry = navController.previousBackStackEntry!!
        val savedStateHandle = previousBackStackEntry.savedStateHandle

        // Looked up once per view creation and reused by every click of the valid button.
        val nfcManager = requireContext().getSystemService(Context.NFC_SERVICE) as NfcManager

        // Back button click listener
        binding.toolbar.toolbar.setNavigationOnClickListener {
            // Finish workflow
            savedStateHandle["EXIT_WORKFLOW"] = true
            // Navigate back
            navController.popBackStack()
        }

        // Mirrors the toolbar listener so hardware back and toolbar back exit the same way. Tying
        // it to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Finish workflow
            savedStateHandle["EXIT_WORKFLOW"] = true
            // Navigate back
            navController.popBackStack()
        }

        // Valid button click listener
        binding.btWalletNfcActivationValid.setOnSafeClickListener {
            requireContext().openNfcSettings(
                requireContext(),
                trackingService,
                NfcActivationHandler(nfcManager, savedStateHandle, navController)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
