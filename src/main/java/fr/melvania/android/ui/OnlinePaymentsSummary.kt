/*
 * Read-only summary of the payment, showing only the selected overdue and in-progress accounts
 * from the activity-scoped view model that OnlinePayments also uses. The transaction details
 * button is rebound each time new details load. Confirm tracks the step and then navigates to the
 * account screen. Tracking data comes straight from the view model.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.FixedBuffer
import unnamed.MonthlyPaymentAdapter
import unnamed.PaymentsSummaryBinding
import unnamed.RevolvingPaymentsViewModel
import unnamed.RouteKey
import unnamed.navigateSafe
import unnamed.selectedAccounts
import unnamed.setOnSafeClickListener

class OnlinePaymentsSummary :
    BaseBindingFragment3<PaymentsSummaryBinding>(
        R.layout.fragment_online_payments_summary,
        RouteKey.ONLINE_PAYMENTS_SUMMARY,
    ) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel: RevolvingPaymentsViewModel by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.viewModel = viewModel

        binding.toolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        // Rows use ActionType.NONE, unlike the CHECK rows of the payments screen, and are drawn on
        // the summary background colour.
        with(binding.rvOnlinePaymentsSummaryAccounts) {
            val paymentsAdapter =
                MonthlyPaymentAdapter(
                    viewModel = viewModel,
                    actionType = ActionType.NONE,
                    backgroundColor = R.color.summary_background,
                )
            adapter = paymentsAdapter
            setHasFixedSize(true)
            // Only the selected accounts are passed, so unselected accounts never appear in this
            // list.
            viewModel.overdueAccounts.observe(viewLifecycleOwner) { accounts ->
                paymentsAdapter.setAccounts(accounts!!.selectedAccounts())
            }
            addItemDecoration(FixedBuffer(resources.getDimensionPixelSize(R.dimen.card_padding)))
        }

        with(binding.rvOnlinePaymentsSummaryPendingAccounts) {
            val pendingAccountsAdapter = MonthlyPaymentAdapter(
                viewModel = viewModel,
                actionType = ActionType.NONE,
                pending = true,
                backgroundColor = R.color.summary_background,
            )
            adapter = pendingAccountsAdapter
            setHasFixedSize(true)
            // Same filtering as the overdue list: only selected in-progress accounts are shown,
            // and they are marked pending.
            viewModel.inProgressAccounts.observe(viewLifecycleOwner) { accounts ->
                pendingAccountsAdapter.setAccounts(accounts!!.selectedAccounts())
            }
            addItemDecoration(FixedBuffer(resources.getDimensionPixelSize(R.dimen.card_padding)))
        }

        // The click listener is replaced for each new value, so the button always opens the most
        // recently loaded details.
        viewModel.transactionDetails.observe(viewLifecycleOwner) { currentDetails ->
            binding.btOnlinePaymentsSummaryTransactionDetails.setOnSafeClickListener(
                TransactionDetailsClickListener(navController, currentDetails)
            )
        }

        // The continue tap is tracked first, then navigation moves to the account screen.
        binding.btOnlinePaymentsSummaryConfirm.setOnSafeClickListener {
            trackingService.trackAction(getString(R.string.tag_continue), emptyMap())
            navController.navigateSafe(ActionOnlyNavDirections(R.id.action_online_payments_summary_to_account))
        }
    }

    /**
     * Delegates to the view model, unlike OnlinePayments, which builds its map from its own lists.
     */
    override fun trackAdobeData() = viewModel.trackAdobeData()
}
