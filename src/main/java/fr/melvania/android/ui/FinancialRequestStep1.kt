/*
 * First step of the financing request, where the user enters an amount for the account taken from
 * the navigation arguments. onCreate copies that account into accountOverview. onViewCreated binds
 * the view model, selects the account in it and watches the amount for tracking. onCancel
 * validates the amount and opens step two with the same account. The back-press callback clears
 * the amount, the monthly amount and the loading state, then calls setUpViews, which pops this
 * screen.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onEach
import unnamed.AccountOverviewFormatter
import unnamed.BaseBindingFragment2 as BaseBindingFragment
import unnamed.EditAmountBinding
import unnamed.FinancialRequestStep2Action as FinancialRequestStep2Direction
import unnamed.FinancialRequestValidationArgs as Step1Args
import unnamed.TrackingScreen
import unnamed.navigate

class FinancialRequestStep1 : BaseBindingFragment<EditAmountBinding>(R.layout.fragment_financial_request_step1, TrackingScreen.FUNDINGSELECTAMOUNT) {

    private val accountArgs: Step1Args by navArgs()

    override fun onCancel() {
        accountOverview?.let { account ->
            viewModel?.run {
                // Step two opens only when the view model accepts the current amount, and only
                // while accountOverview is set.
                if (validateAmount(amount)) {
                    navigate(findNavController(), FinancialRequestStep2Direction(account))
                }
            }
        }
    }

    override fun setUpViews() {
        findNavController().popBackStack()
    }

    override fun getToolbar(): Toolbar = binding.errorLayout.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the account is already in place when the base
        // class's onCreate runs.
        accountOverview = accountArgs.account
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = viewModel
        // The callback is tied to this fragment's view lifecycle. It clears the amount, the monthly
        // amount and the loading state before popping, so the flow starts empty next time.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel?.setAmount(null)
            viewModel?.setMonthlyAmount(null)
            viewModel?.resetLoadingState()
            setUpViews()
        }

        viewModel?.run {
            onAccountSelected(accountOverview)
            // distinctUntilChanged keeps a repeated identical amount from firing again. conflate
            // lets a slow collector skip straight to the newest value.
            amountLive.distinctUntilChanged().asFlow().conflate().onEach { }.asLiveData().observe(viewLifecycleOwner, Observer { checkAmount ->
                checkAmount?.let {
                    // AMOUNTENTER is tracked only once the value reaches 6. A value of 5 sends
                    // nothing, while 6 or 60 sends the event with the funnel type variable.
                    if (it >= 6) {
                        trackAction(
                            "AMOUNTENTER",
                            linkedMapOf(getString(R.string.tracking_custom_variables_funnel_type) to getString(R.string.tracking_custom_variable_vtl))
                        )
                    }
                }

            })
        }
    }

    override fun trackAdobeData(): Map<String, String> {
        val args = accountArgs
        val data = AccountOverviewFormatter.toSummaryMap(args.account, requireContext())
        // Adding the pair replaces any funnel type key already in the account summary, so this
        // value is the one that is sent.
        return data + (getString(R.string.tracking_custom_variables_funnel_type) to getString(R.string.tracking_custom_variable_vtl))
    }
}
