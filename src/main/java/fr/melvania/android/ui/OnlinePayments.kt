/*
 * Shows the overdue and in-progress accounts held by the shared view model in two check lists, and
 * starts the online payment from the user's choice. A row toggle is tracked, then navigates
 * through RevolvingAccountToggleHandler. Both lists refresh from the view model's LiveData.
 * Confirm resolves one selected account and loads its transaction details on an IO thread. The
 * result or error goes back to the view model, which keeps the subscription in its disposable
 * container. The tracking data is built from the same two lists.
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
import fr.melvania.android.model.PaymentAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.FixedBuffer
import unnamed.MonthlyPaymentAdapter
import unnamed.OnlinePaymentsBinding
import fr.melvania.android.ui.RevolvingAccountToggleHandler
import unnamed.RevolvingPaymentsViewModel
import unnamed.RouteKey
import unnamed.navigateSafe
import unnamed.observeCryptogramHelp
import unnamed.selectedAccounts
import unnamed.setOnSafeClickListener
import unnamed.totalAmount
import unnamed.trackingLabel

/**
 * 'Payments' screen.
 */
class OnlinePayments :
    BaseBindingFragment3<OnlinePaymentsBinding>(
        R.layout.fragment_online_payments,
        RouteKey.ONLINE_PAYMENTS
    ) {
    /**
     * Must be set before viewModel is first read, because the delegate hands it to
     * activityViewModels at that moment.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this screen and OnlinePaymentsSummary read the same account lists
     * and transaction details.
     */
    val viewModel: RevolvingPaymentsViewModel by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        binding.toolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }

        binding.viewModel = viewModel

        with(binding.rvOnlinePaymentsAccounts) {
            // Overdue list: rows are not pending and can be checked, and a toggle navigates with
            // the tapped account and its revolving flag.
            val paymentsAdapter = MonthlyPaymentAdapter(
                viewModel = viewModel,
                actionType = ActionType.CHECK,
                pending = false,
                clickable = true,
            ) { paymentAccount, revolving ->
                trackingService.trackAction(getString(R.string.tag_checkbox_updated), emptyMap())
                val direction = RevolvingAccountToggleHandler(paymentAccount, revolving)
                navController.navigateSafe(direction)
            }
            adapter = paymentsAdapter
            setHasFixedSize(true)
            // Tied to the view lifecycle, so updates stop when the view is destroyed even if the
            // fragment itself remains.
            viewModel.overdueAccounts.observe(viewLifecycleOwner) { paymentsAdapter.setAccounts(it) }
            addItemDecoration(FixedBuffer(resources.getDimensionPixelSize(R.dimen.card_padding)))
        }

        with(binding.rvOnlinePaymentsPendingAccounts) {
            // Same setup as the overdue list, except that rows are marked pending and fed from
            // inProgressAccounts.
            val pendingAccountsAdapter = MonthlyPaymentAdapter(
                viewModel = viewModel,
                actionType = ActionType.CHECK,
                pending = true,
                clickable = true,
            ) { paymentAccount, revolving ->
                trackingService.trackAction(getString(R.string.tag_checkbox_updated), emptyMap())
                val direction = RevolvingAccountToggleHandler(paymentAccount, revolving)
                navController.navigateSafe(direction)
            }
            adapter = pendingAccountsAdapter
            setHasFixedSize(true)
            viewModel.inProgressAccounts.observe(viewLifecycleOwner) { pendingAccountsAdapter.setAccounts(it) }
            addItemDecoration(FixedBuffer(resources.getDimensionPixelSize(R.dimen.card_padding)))
        }

        // singleOrNull yields null when zero or several accounts are selected, so two selected
        // in-progress accounts let the overdue list decide instead.
        binding.btOnlinePaymentsConfirm.setOnSafeClickListener {
            // The selected pending account wins over the selected revolving one; an unchecked
            // account falls back to its first checked special revolving account.
            val selectedAccount = viewModel.inProgressAccounts.value?.selectedAccounts()?.singleOrNull()
                ?: viewModel.overdueAccounts.value?.selectedAccounts()?.singleOrNull()
            val selectedPaymentAccount: PaymentAccount? =
                if (selectedAccount == null || selectedAccount.checked) {
                    selectedAccount
                } else {
                    selectedAccount.specialRevolvingAccounts.firstOrNull { it.checked }
                }
            // When no account resolves, the return leaves the click handler before any request is
            // made.
            viewModel.onlinePaymentService
                .transactionDetails(
                    selectedPaymentAccount?.accountId ?: return@setOnSafeClickListener
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(viewModel::onSubscribe)
                .doOnComplete(viewModel::onComplete)
                .subscribe(
                    {
                        // Success passes the loaded details and the nav controller, so the view
                        // model chooses the next destination.
                        viewModel.onTransactionDetailsLoaded(it, navController)
                    },
                    {
                        // Errors are handed to the view model instead of the stream's default
                        // error handling.
                        viewModel.onTransactionDetailsFailed(it)
                    },
                )
                .let { viewModel.disposable.add(it) }
        }

        // Opens the cryptogram help screen whenever the view model signals it during this view's
        // lifecycle.
        viewModel.observeCryptogramHelp(viewLifecycleOwner) {
            navController.navigateSafe(ActionOnlyNavDirections(R.id.action_online_payments_to_help))
        }
    }

    /**
     * Built from the current list contents, and a list with no value counts as empty.
     */
    override fun trackAdobeData(): Map<String, String> {
        val paymentsWithCheckboxesChecked = viewModel
            .overdueAccounts.value
            ?.joinToString("|") { it.trackingLabel(requireContext(), false) }
            .orEmpty()
        val paymentsWithCheckboxesWithdrawn = viewModel
            .inProgressAccounts.value
            ?.joinToString("|") { it.trackingLabel(requireContext(), false) }
            .orEmpty()
        // Adds a separator only when both strings are non-empty: overdue "A|B" with in-progress
        // "C" gives "A|B|C", while "" with "C" gives "C".
        val paymentsWithCheckboxesChecked2 =
            paymentsWithCheckboxesChecked +
                (if (paymentsWithCheckboxesChecked.isNotEmpty() && paymentsWithCheckboxesWithdrawn.isNotEmpty()) "|" else "") +
                paymentsWithCheckboxesWithdrawn

        // The step is n_a when nothing is listed, checkout_standard when the in-progress list is
        // empty, and otherwise checkout_mix; for example "" with "C" gives checkout_mix.
        return mapOf(
            requireContext().getString(R.string.ADBmobile_1_currentPurchasesPaymentStep) to when {
                paymentsWithCheckboxesChecked2.isEmpty() -> requireContext().getString(R.string.n_a)
                paymentsWithCheckboxesWithdrawn.isEmpty() -> requireContext().getString(R.string.checkout_standard)
                else -> requireContext().getString(R.string.checkout_mix)
            },
            requireContext().getString(R.string.ADBmobile_1_paymentNature) to paymentsWithCheckboxesChecked2.ifEmpty {
                requireContext().getString(R.string.n_a)
            },
            requireContext().getString(R.string.ADBmobile_1_paymentAmount) to if (viewModel.onlinePayments.value != null) {
                // Reported as totalAmount(false) converted with toInt(), or n_a when
                // onlinePayments holds no value.
                viewModel.onlinePayments.value?.let { it.totalAmount(false).toInt() }.toString()
            } else {
                requireContext().getString(R.string.n_a)
            }
        )
    }
}
