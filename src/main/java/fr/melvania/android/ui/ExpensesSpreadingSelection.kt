/*
 * Shows an account's transactions for the expenses spreading selection. onCreate builds the
 * ExpensesViewModel, and onViewCreated loads the account and its transactions into it, then wires
 * the list, buttons and back handling. Every later step reads viewModel, and a null one silently
 * skips the load, the checked ids and the observers. Checked transactions flow from the adapter
 * into setCheckedIds. navigateBack empties them before popping the whole flow, while the secondary
 * button pops it without clearing.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.AccountOverviewBinding
import unnamed.AccountViewModelFactory
import unnamed.BaseBindingFragment3
import unnamed.ExpensesSpreadingPeriodAction
import unnamed.ExpensesSpreadingSelectionArgs
import unnamed.ExpensesViewModel
import unnamed.AppUtils2
import unnamed.NavigationHelper
import unnamed.PersonalBankTransactionAdapter
import unnamed.ExpensesSpreadingScreen
import unnamed.observeFailure
import unnamed.setOnSafeClickListener

class ExpensesSpreadingSelection :
    BaseBindingFragment3<AccountOverviewBinding>(R.layout.account_overview) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    private var viewModel: ExpensesViewModel? = null

    private val args by navArgs<ExpensesSpreadingSelectionArgs>()

    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store owner is made from the account id in the arguments, and the injected factory
        // then supplies the ExpensesViewModel from that store.
        viewModel = ViewModelProvider(
            owner.create(args.account.accountId),
            viewModelFactory
        )[ExpensesViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        // Loading only starts if accountOverviewState already holds a value; otherwise nothing is
        // requested. switchMap drops a pending transactions request when account emits again.
        // doOnSubscribe sits below subscribeOn, so loadingInProgress runs on the calling main
        // thread. Errors reach loadingFailure through doOnError and are then swallowed by the
        // empty onError handler.
        viewModel?.let { vm ->
            vm.accountOverviewState.value?.let { overview ->
                vm.expensesService.account(overview.accountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { account -> vm.personalAccountState.value = account }
                    .switchMap { vm.expensesService.transactions(overview.accountId) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { transactions -> vm.transactionsState.value = transactions.transactions }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { vm.loadingInProgress() }
                    .doOnComplete { vm.loadingFinished() }
                    .doOnError { error -> vm.loadingFailure(error) }
                    .subscribe({}, {})
                    .also { vm.disposable.add(it) }
            }
        }

        trackScreen(
            ExpensesSpreadingScreen.EXPENSES_SPREADING_SELECTION,
            mapOf(
                getString(R.string.report_parameter_savings) to args.account.availableOverdraftAmt?.toInt()
                    .toString()
            )
        )

        with(binding.toolbar.toolbar) {
            inflateMenu(R.menu.toolbar_menu)
            menu.findItem(R.id.action_search).isVisible = true
            // Any menu item, including the search one made visible above, triggers navigateBack;
            // returning true marks the click as handled.
            setOnMenuItemClickListener {
                navigateBack()
                true
            }
        }

        // Bound to this fragment's view lifecycle, so system back only goes through navigateBack
        // while the view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBack()
        }

        // The adapter's callback forwards the checked transactions to the view model.
        val adapter = PersonalBankTransactionAdapter(viewModel) { checkedTransactions ->
            viewModel?.setCheckedIds(checkedTransactions)
        }

        with(binding.itemsList) {
            this.adapter = adapter
            setHasFixedSize(true)
        }

        // Each emission replaces the adapter's whole list and redraws every row, so no items from
        // a previous value remain.
        viewModel?.transactions?.observe(viewLifecycleOwner, Observer { transactions ->
            adapter.transactions.clear()
            adapter.transactions.addAll(transactions)
            adapter.notifyDataSetChanged()
        })

        binding.primaryButton.setOnSafeClickListener {
            // Moves on to choosing the period, passing the same account along.
            NavigationHelper.navigate(navController, ExpensesSpreadingPeriodAction(args.account))
        }

        // Pops the whole spreading flow, since inclusive is true. Unlike navigateBack, this leaves
        // the checked ids as they are.
        binding.secondaryButton.setOnSafeClickListener {
            navController.popBackStack(
                R.id.ce_mobile_presentation_flow,
                true
            )
        }

        binding.actionButton.setOnSafeClickListener {
            navigateBack()
        }

        // When observeFailure runs this callback, the user is sent to the transactions failure
        // screen.
        viewModel?.observeFailure(requireActivity(), viewLifecycleOwner) {
            AppUtils2.navigateWithArg(R.id.expensesSpreadingTransactionsFailureFragment, navController)
        }
    }

    fun navigateBack() {
        // Clearing the checked ids before popping leaves the view model with no selection once the
        // flow is gone.
        viewModel?.setCheckedIds(listOf())
        navController.popBackStack(R.id.ce_mobile_presentation_flow, true)
    }
}
