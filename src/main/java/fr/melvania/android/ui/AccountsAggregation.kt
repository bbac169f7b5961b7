/*
 * Starts bank synchronisation for the account passed as a navigation argument. When the view is
 * created, the account goes into the view model's spreadingLiveData. Its bank information is then
 * fetched on the io scheduler and delivered on the main thread, and each subscription is added to
 * the view model's disposable container. The optional warning argument chooses both the subtitle
 * and whether the button renews the sync or starts it. A non-blank selectedBank value opens the
 * web view for that bank URL.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.EligibilityWarningType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.AccountsAggregationArgs
import unnamed.BankInformationHandler
import unnamed.BankSyncSuccessHandler
import unnamed.BaseBindingFragment3
import unnamed.CsTracker
import unnamed.ExpensesSpreadingScreen
import unnamed.ExpensesSpreadingViewModel
import unnamed.LoadingFailureHandler2
import unnamed.LoadingFinishedAction
import unnamed.LoadingStartHandler
import unnamed.NoOpErrorHandler
import unnamed.SyncErrorHandler
import unnamed.ViewBindingBase4
import unnamed.safeNavigate
import unnamed.setOnSafeClickListener

class AccountsAggregation : BaseBindingFragment3<ViewBindingBase4>(
    layoutId = R.layout.accounts_aggregation,
    screen = ExpensesSpreadingScreen.EXPENSES_SPREADING_SYNCHRO
) {

    private val navControllerLazy: Lazy<NavController> = lazy { findNavController() }

    private val argsProvider by navArgs<AccountsAggregationArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ExpensesSpreadingViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // Store the account, then load its bank information
        viewModel.spreadingLiveData.value = argsProvider.account
        // Null only when the argument was null, in which case no bank request is made.
        val account = viewModel.spreadingLiveData.value
        if (account != null) {
            // Errors reach LoadingFailureHandler2 through doOnError, so the subscriber's own error
            // handler is a no-op.
            val disposable = viewModel.accountService.bank(account.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoadingStartHandler(viewModel)::invoke)
                .doOnComplete(LoadingFinishedAction(viewModel, 1))
                .doOnError(LoadingFailureHandler2(viewModel)::invoke)
                .subscribe(BankInformationHandler(viewModel), NoOpErrorHandler)
            viewModel.disposable.add(disposable)
        }

        CsTracker.log(binding.primaryCard)

        // The IBAN mismatch and expired warnings each get their own message; any other warning, or
        // none, leaves the label null.
        val subtitle = when (argsProvider.warning) {
            EligibilityWarningType.SPREADING_EXPENSES_IBAN_DOES_NOT_MATCH ->
                requireContext().getString(R.string.expenses_spreading_synchro_bank_not_matching_warning_message)
            EligibilityWarningType.SPREADING_EXPENSES_EXPIRED ->
                requireContext().getString(R.string.expenses_spreading_synchro_bank_expired_warning_message)
            else -> null
        }
        binding.setLabel(subtitle)

        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            // The up arrow leaves through navigateUp rather than going to a fixed destination.
            navControllerLazy.value.navigateUp()
        }

        binding.actionButton.setOnSafeClickListener {
            trackAction(
                getString(R.string.tracking_sync_bank_account),
                trackAdobeData()
            )
            // An expired synchronisation is renewed instead of started again
            val syncAgain = argsProvider.warning == EligibilityWarningType.SPREADING_EXPENSES_EXPIRED
            // A new result handler is built on each click and passes sync errors on for this
            // fragment.
            val resultHandler = AccountsAggregationResultHandler(this)
            val syncedAccount = viewModel.spreadingLiveData.value
            if (syncedAccount != null) {
                val service = viewModel.expensesSpreadingService
                // For example, an EXPIRED warning calls syncAgainBankAccount and every other case
                // calls syncBankAccount, both with the same account id.
                val disposable = (if (syncAgain) service.syncAgainBankAccount(syncedAccount.accountId)
                else service.syncBankAccount(syncedAccount.accountId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BankSyncSuccessHandler(viewModel), SyncErrorHandler(resultHandler))
                viewModel.disposable.add(disposable)
            }
        }

        // Bound to the view lifecycle; null or blank values are ignored, including the null
        // written by navigateToBankUrl.
        viewModel.selectedBank.observe(viewLifecycleOwner) { bank ->
            if (!bank.isNullOrBlank()) {
                navigateToBankUrl(bank)
            }
        }
    }

    /**
     * Passes both the account argument and the chosen URL to the web view screen.
     */
    private fun navigateToBankUrl(bankUrl: String) {
        // Taken once: the list shown again does not reopen the page.
        viewModel.selectedBank.value = null
        navControllerLazy.value.safeNavigate(
            AccountsAggregationDirections.actionAccountsAggregationToAccountAggregationWebView(
                argsProvider.account, bankUrl
            )
        )
    }
}
