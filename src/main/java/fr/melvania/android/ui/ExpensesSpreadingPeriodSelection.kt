/*
 * Shows the screen where the user picks over how many months the checked expenses are spread, and
 * confirms that choice. onCreate builds an ExpensesViewModel scoped to the account from the
 * navigation arguments. onViewCreated runs after it and wires the toolbar, the deadline list and
 * three LiveData observers. A change to the checked total triggers a simulation call, a new
 * simulated list rebuilds one tab per duration, and a selected simulation is expanded into a
 * month-by-month timeline. The confirm button registers the chosen duration and then submits the
 * spreading transactions, keeping the RxJava subscriptions in the view model's disposable.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import fr.melvania.android.R
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.DtsDeadline
import fr.melvania.android.model.SimulatedDts
import fr.melvania.android.model.SimulatedDtsList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import unnamed.AccountViewModelFactory
import unnamed.BaseBindingFragment3
import unnamed.DateFormatter
import unnamed.ExpensesSpreadingPeriodSelectionArgs
import unnamed.ExpensesSpreadingPeriodSelectionBinding
import unnamed.ExpensesSpreadingSubmitFailure
import unnamed.ExpensesViewModel
import kotlin.jvm.internal.FunctionAdapter as FunctionAdapterMarker
import unnamed.LoadFailureHandler
import unnamed.LoadingStateObserver
import fr.melvania.android.ui.NavigateToAccount
import unnamed.NavigationHelper
import unnamed.ExpensesSpreadingScreen
import unnamed.SimulationFailureHandler
import unnamed.SimulationSuccessHandler
import unnamed.StateBinder
import unnamed.SubmitSpreadingTransactions
import unnamed.SubmitSuccessHandler
import unnamed.TimelineAdapter
import unnamed.ViewEventHandler
import unnamed.setOnSafeClickListener
import unnamed.showDialog

class ExpensesSpreadingPeriodSelection : BaseBindingFragment3<ExpensesSpreadingPeriodSelectionBinding>(R.layout.expenses_spreading_period_selection) {

    /**
     * Lazy, so the controller is looked up only when first used, once the fragment is attached to
     * its navigation host.
     */
    val navController by lazy { findNavController() }
    val navArgsLazy: NavArgsLazy<ExpensesSpreadingPeriodSelectionArgs> = navArgs()
    private val navArgs: ExpensesSpreadingPeriodSelectionArgs by navArgsLazy

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    /**
     * Stays null until onCreate assigns it. Every use goes through safe calls, so a null view
     * model silently skips tracking, binding and all observers.
     */
    var viewModel: ExpensesViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view model set in onCreate. If it is absent, tracking still happens with an
        // empty data map.
        trackScreen(
            screen = ExpensesSpreadingScreen.EXPENSES_SPREADING_PERIOD_SELECTION,
            adobeData = viewModel?.trackAdobeData() ?: emptyMap()
        )


        // The navigation icon goes explicitly to the account screen for the account passed in the
        // arguments, instead of popping the back stack.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            NavigationHelper.navigate(navController, NavigateToAccount(navArgs.account))
        }
        binding.toolbarLayout.toolbar.run {
            inflateMenu(R.menu.issue_reporting)
            menu.findItem(R.id.action_alert).isVisible = true
            setOnMenuItemClickListener(ViewEventHandler(this@ExpensesSpreadingPeriodSelection))
        }

        binding.setViewModel(viewModel)

        // Today's date, formatted as dd/MM/yy, is inserted into the feasibility explanation text.
        binding.feasibilityExplanation.text = getString(R.string.expenses_spreading_DTS_feasibility_explanation, DateFormatter.format(LocalDate.now(), "dd/MM/yy"))

        val adapter = TimelineAdapter()
        val recyclerView = binding.deadlineList

        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // Each new checked total starts a simulation on the IO scheduler for its absolute value,
        // so a total of -250 is simulated as 250. Nothing is requested while accountOverviewState
        // has no value. The loading, completion and error hooks report back to the same view
        // model.
        viewModel?.checkedTotal?.observe(viewLifecycleOwner, FunctionObserver { amount: BigDecimal ->
            viewModel?.run vm@{
                amount.abs().let { total ->
                    accountOverviewState.value?.run {
                        disposable.add(
                            expensesService.simulation(accountId, total)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(LoadingStateObserver(this@vm))
                                .doOnComplete { this@vm.loadingFinished() }
                                .doOnError(LoadFailureHandler(this@vm))
                                .subscribe(SimulationSuccessHandler(this@vm), SimulationFailureHandler)
                        )
                    }
                }
            }
        })

        // Each emission removes all tabs and listeners before rebuilding them. This ensures the
        // selection listener only ever sees the current list. Each tab is labelled with its
        // duration followed by "mois".
        viewModel?.selectedAccountState?.observe(viewLifecycleOwner, FunctionObserver { list: SimulatedDtsList ->
            binding.durationTabs.run {
                removeAllTabs()
                clearOnTabSelectedListeners()
                list.dts.forEach { dts ->
                    val tab = newTab()
                    tab.run<TabLayout.Tab, Unit> {
                        setText("${dts.duration} mois")
                        addTab(this)
                    }
                }
                // Scrollable mode is switched on when there are three or more tabs. Nothing in
                // this method switches it back when a later list is shorter.
                if (tabCount > 2) {
                    tabMode = TabLayout.MODE_SCROLLABLE
                }

                addOnTabSelectedListener(DtsTabSelectionListener(list, this@ExpensesSpreadingPeriodSelection))
            }
        })

        // Expands a simulation into its deadlines. Every month but the last pays monthlyPayment,
        // at offsets 0 to duration-2 from foundingDate. The final deadline at offset duration-1
        // pays lastMonthlyPayment. For example, duration 3 with foundingDate 15 Jan gives 15 Jan
        // and 15 Feb at monthlyPayment, then 15 Mar at lastMonthlyPayment.
        viewModel?.simulatedDts?.observe(viewLifecycleOwner, FunctionObserver { deadlines: SimulatedDts ->
            viewModel?.run {
                val calculatedTimeline: List<DtsDeadline>? = deadlines.run {

                    val dtsList: MutableList<DtsDeadline> = mutableListOf()
                    repeat(duration - 1) {
                        dtsList.add(
                            DtsDeadline(
                                foundingDate = foundingDate.plusMonths(it.toLong()),
                                monthlyPayment = monthlyPayment
                            )
                        )
                    }
                    dtsList.add(DtsDeadline(foundingDate = foundingDate.plusMonths(duration - 1L), monthlyPayment = lastMonthlyPayment))
                    dtsList
                }
                // The adapter's items are replaced wholesale and the whole list is redrawn, so the
                // previous timeline never remains mixed with the new one.
                if (calculatedTimeline != null && calculatedTimeline.isNotEmpty()) with(adapter) {
                    items.run {
                        clear()
                        addAll(calculatedTimeline)
                    }
                    notifyDataSetChanged()
                }

            }
        })

        // A dialog is shown before any check, so every path must dismiss it. One action is used
        // for success and another for failure. A missing account overview, total or simulation
        // takes the failure path without calling the service.
        binding.spreadExpensesConfirm.setOnSafeClickListener {
            val dialog = requireContext().showDialog()
            if (viewModel == null) {
                DialogDismissAndOpenAccountAlt(dialog, this@ExpensesSpreadingPeriodSelection)()
            }
            viewModel?.run {
                val dismissDialog = DialogDismissAndOpenAccount(dialog, this@ExpensesSpreadingPeriodSelection)
                val failureAction = DialogDismissAndOpenAccountAlt(dialog, this@ExpensesSpreadingPeriodSelection)

                val accountOverview: AccountOverview? = accountOverviewState.value
                if (accountOverview != null) {
                    val total: BigDecimal? = checkedTotal.value
                    val dts: SimulatedDts? = simulatedDtsState.value
                    if (total == null || dts == null) {
                        failureAction()
                    } else {
                        // registerDts runs first, with the account id, the absolute total and the
                        // chosen duration. Its result then feeds SubmitSpreadingTransactions.
                        // Errors from either step reach ExpensesSpreadingSubmitFailure, which is
                        // given the failure action.
                        disposable.add(
                            expensesService.registerDts(accountOverview.accountId, total.abs(), dts.duration)
                                .flatMap(SubmitSpreadingTransactions(this, accountOverview))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SubmitSuccessHandler(dismissDialog, this), ExpensesSpreadingSubmitFailure(failureAction, this)::invoke)
                        )
                    }
                } else {
                    failureAction()
                }
            }
        }

        // StateBinder receives a callback that navigates back to the account screen, the same
        // destination as the toolbar's navigation icon.
        viewModel?.let { expensesViewModel: ExpensesViewModel ->
            StateBinder.bind(expensesViewModel, requireActivity(), viewLifecycleOwner) {
                NavigationHelper.navigate(navController, NavigateToAccount(navArgs.account))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store owner is created from the account id, so the view model is scoped to that
        // account rather than to this fragment. This requires the injected fields to be set before
        // this point.
        val accountOwner = owner.create(navArgs.account.accountId)
        viewModel = ViewModelProvider(accountOwner, viewModelFactory).get(ExpensesViewModel::class)
    }

    /**
     * Typesafe [Observer]-derived class for easily Lambdas to be utilized with expected param type
     */
    private class FunctionObserver<T>(
        private val function: (T) -> Unit
    ) : Observer<T>, FunctionAdapterMarker {

        /**
         * Forwards each LiveData value straight to the wrapped lambda.
         */
        override fun onChanged(value: T) = function.invoke(value)

        /**
         * Two wrappers around the same lambda instance compare equal. This lets an observer be
         * found again by an equivalent wrapper, and hashCode uses the same function so the two
         * stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapterMarker) {
                function == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode() = function.hashCode()
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

    }

    companion object {
        /** Read by SwitchClickListener2's back control before it goes up. */
        const val TAB_INDEX = 0
    }
}
