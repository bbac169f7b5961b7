/*
 * Confirmation screen shown after a financial request, which reads its account from navigation
 * arguments and sends every exit through requestReview. Back presses and onCancel both call
 * requestReview. Its completion listener on the host AppActivity clears the view model's amounts
 * and loading state, then calls setUpViews to pop back to home_graph.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.BaseBindingFragment2 as BaseBindingFragment
import unnamed.FinancialRequestValidationArgs
import unnamed.ActivityBindingBase as FragmentFinancialValidationBinding
import androidx.navigation.NavArgsLazy as NavArgumentsLazy
import androidx.navigation.fragment.findNavController
import androidx.activity.addCallback
import unnamed.PlayReviewService
import unnamed.ReviewCompleteListener
import unnamed.TrackingScreen

class FinancialRequestValidation :
    BaseBindingFragment<FragmentFinancialValidationBinding>(R.layout.fragment_financial_validation) {
    val args: FinancialRequestValidationArgs by NavArgumentsLazy(FinancialRequestValidationArgs::class) {
        // Throws IllegalStateException on first access of args if the fragment was created without
        // an arguments bundle.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setUpViews() {
        // inclusive is false, so home_graph itself stays on the stack and becomes the top
        // destination.
        findNavController().popBackStack(R.id.home_graph, false)
    }

    /** The button (`financialValidationAction`) leaves as back does: through the review request. */
    override fun onCancel() {
        requestReview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // args is first read here, so a missing arguments bundle fails during onCreate.
        accountOverview = args.account
        super.onCreate(savedInstanceState)
    }

    fun requestReview() {
        (requireActivity() as? AppActivity)?.apply {
            // The review manager is created lazily from the application context
            if (reviewManager == null) {
                // Falls back to the activity's own applicationContext when its application
                // context's applicationContext is null.
                val context = applicationContext.applicationContext ?: applicationContext
                reviewManager = com.google.android.play.core.review.b(PlayReviewService(context))
            }

            // Nothing happens if the host activity is not an AppActivity or either call yields
            // null. Otherwise the reset and the navigation wait until the listener fires.
            reviewManager?.b()?.addOnCompleteListener(ReviewCompleteListener(this) {
                viewModel?.setAmount(null)
                viewModel?.setMonthlyAmount(null)
                viewModel?.resetLoadingState()
                setUpViews()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        val amount = viewModel?.amount
        // With an amount set, the screen is tracked with one entry keyed by the tracking string
        // resource; otherwise it is tracked with an empty map.
        val trackingParameters = if (amount != null) {
            mapOf(getString(R.string.tracking_modulation_payment_amount_key) to amount)
        } else {
            emptyMap()
        }
        trackScreen(TrackingScreen.FUNDINGRESULTSUCCESS, trackingParameters)

        // Bound to viewLifecycleOwner, so the callback is removed with the view. While it is
        // active it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requestReview()
        }
    }
}
