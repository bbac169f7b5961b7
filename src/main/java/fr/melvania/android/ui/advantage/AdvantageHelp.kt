package fr.melvania.android.ui.advantage

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import unnamed.AccountTransferDirections
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.SettingCardBindingBase
import unnamed.navigateSafely
import unnamed.setOnSafeClickListener

/**
 * Fragment for handling the "Help" section within the advantage feature.
 * This fragment provides navigation back to the previous screen and
 * navigation from its setting card.
 */
class AdvantageHelp : BaseBindingFragment3<SettingCardBindingBase>(
    layoutId = 2131623983,
    screen = BottomSheetType.ADVANTAGE_INFO
) {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Called immediately after the view has been created and returned from onCreateView().
     * Initializes the toolbar, setting card click listeners, and sets up navigation behavior.
     *
     * @param view The View returned by onCreateView().
     * @param savedInstanceState Previous saved state of the fragment, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is looked up once and captured by both click listeners below.
        val navController = findNavController()

        // Set up back navigation from the toolbar
        binding.toolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
        
        // Navigate with the setting card's directions on click
        binding.settingCard.setOnSafeClickListener {
            // navigateSafely is used because the safe-click listener could still fire after this
            // destination is no longer current; the true argument is passed to
            // AccountTransferDirections as is.
            navController.navigateSafely(AccountTransferDirections(true))
        }


    }
}
