/*
 * Shows a card modification step inside a workflow. The new card from the navigation arguments
 * goes to the view model, and the old card is bound straight to the layout. Back press and the
 * second button both end the workflow. The first button writes a flag into savedStateHandle and
 * then calls r() on the nav controller. savedStateHandle is assigned at the start of
 * onViewCreated, so it is set before any click can reach it.
 */
package fr.melvania.android.ui.card

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.AnalyticsScreen
import unnamed.BaseWorkflowFragment
import unnamed.CardDetailsViewModel
import unnamed.CardPaymentBindingBase
import unnamed.DigitalCardModificationArgs
import unnamed.NavControllerClickListener
import unnamed.setOnSafeClickListener

class DigitalCardModification :
    BaseWorkflowFragment<CardPaymentBindingBase>(R.layout.digital_card_modification, AnalyticsScreen.ACTIVATION_CARD_MODIFICATION) {

    private val navArgs by navArgs<DigitalCardModificationArgs>()

    private val viewModel: CardDetailsViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `!!` throws NullPointerException if m() returns null, which stops setup before any
        // binding or listener is attached.
        val currentBackStackEntry = navController.m()!!
        savedStateHandle = currentBackStackEntry.b()

        // The view model holds newCard while the binding's card holds oldCard, so the layout can
        // reference both.
        viewModel.setCard(navArgs.newCard)
        binding.setViewModel(viewModel)
        binding.setCard(navArgs.oldCard)

        // Back press calls exitWorkflow() instead of going back one screen. The callback is tied
        // to this fragment's view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { exitWorkflow() }

        binding.toolbar.toolbar.setNavigationOnClickListener(NavControllerClickListener(navController, 1))
        binding.firstButton.setOnSafeClickListener {
            // The flag is written before r() is called, so the value is stored before that
            // navigation call runs.
            savedStateHandle.c(true, "CREATE_DIGITAL_CARD_PERMISSION")
            navController.r()
        }
        binding.secondButton.setOnSafeClickListener { exitWorkflow() }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
