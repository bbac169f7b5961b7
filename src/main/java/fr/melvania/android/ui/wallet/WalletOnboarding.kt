/*
 * Shows the wallet onboarding pages with a single way out. onCreate builds the pager adapter from
 * every WalletOnboardingStep value, sets the dot count from it and registers the
 * OnboardingViewModel as page-change listener. onViewCreated then fills the view model with the
 * title, the start-button text and a debounced listener that pops the back stack. Toolbar back
 * pops the same way.
 */
package fr.melvania.android.ui.wallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.WalletOnboardingStep
import fr.melvania.android.ui.components.Onboarding
import unnamed.DebouncedClickListener
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingViewModel

class WalletOnboarding : Onboarding<WalletOnboardingStep>() {
    private val viewModel: OnboardingViewModel by viewModels { viewModelFactory }

    /**
     * Holds the previous back-stack entry's SavedStateHandle; it is assigned in onViewCreated.
     */
    lateinit var navController: SavedStateHandle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize adapter
        adapter = OnboardingPagerAdapter(WalletOnboardingStep.values())

        // Set total page count
        viewModel.dotCount.value = adapter?.steps?.size ?: 0

        // Register page change listener
        pageChangeListener = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This local shadows the field of the same name, so the field is reached through
        // this.navController on the line that assigns it.
        val navController = findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry!!
        this.navController = previousBackStackEntry.savedStateHandle

        // Initialize Onboarding metadata
        viewModel.toolbarTitle.value = resources.getString(R.string.text_my_wallet)
        // The start button pops the back stack exactly as toolbar back does, writing no result
        // into the saved state.
        val backClickListener = DebouncedClickListener {
            // Navigate back
            navController.popBackStack()
        }

        viewModel.startButtonText.value = requireContext().getString(R.string.text_quit_steps)
        viewModel.startButtonClickListener.value = backClickListener

        // Back button click listener
        binding.toolbar.toolbar.setNavigationOnClickListener {
            // Navigate back
            navController.popBackStack()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
