/*
 * Opening screen of PIN creation. It binds the shared walletViewModel to the layout and sends both
 * system back and toolbar back to exitWorkflow. The button moves forward through safeNavigate with
 * a fixed action id. Unlike the other wallet screens, it writes nothing into a previous entry's
 * saved state.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.AnalyticsScreen
import unnamed.BaseWorkflowFragment
import unnamed.NavigationAction
import unnamed.FragmentToolbarBinding
import unnamed.safeNavigate
import unnamed.setOnSafeClickListener

class WalletPIN :
    BaseWorkflowFragment<FragmentToolbarBinding>(
        R.layout.pin,
        AnalyticsScreen.PIN_CREATION_HOME
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the listeners so layout expressions bound to model have walletViewModel from
        // the first frame.
        binding.model = walletViewModel

        val navController = findNavController()
        // Custom back button action
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            exitWorkflow()
        }

        // Back button click listener
        binding.footer.toolbar.setNavigationOnClickListener {
            // Exit workflow
            exitWorkflow()
        }

        // Valid button click listener
        binding.button.setOnSafeClickListener {
            // The action id is a raw integer rather than an R reference, so it must stay equal to
            // the matching action id in the navigation graph.
            navController.safeNavigate(NavigationAction(2131427651))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
