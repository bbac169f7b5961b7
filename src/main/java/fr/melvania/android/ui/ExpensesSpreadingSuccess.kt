/*
 * Shows the success result of spreading expenses, with a title that carries the balance text from
 * an ExpensesViewModel built in onCreate. onViewCreated reads that view model for tracking and for
 * the title, so it relies on onCreate having run first. Both the screen's back action and the
 * system back return to home_nav.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import javax.inject.Inject
import unnamed.AccountViewModelFactory
import unnamed.ExpensesSpreadingSuccessArgs
import unnamed.ExpensesViewModel
import unnamed.ResultScreenFragment
import unnamed.ExpensesSpreadingScreen

class ExpensesSpreadingSuccess : ResultScreenFragment(
    resultType = ResultType.SUCCESS,
    titleResId = R.string.account_overview_title,
    messageResId = R.string.expenses_spread_success_title,
    backgroundResId = R.color.orange
) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    private var viewModel: ExpensesViewModel? = null

    private val args by navArgs<ExpensesSpreadingSuccessArgs>()

    /**
     * Back returns to home_nav and keeps it on the stack, since inclusive is false.
     */
    override fun navigateBack(navController: NavController) {
        navController.popBackStack(R.id.home_nav, false)
    }

    /** The system back leaves as the screen's button does. */
    override fun popBackStack(navController: NavController) = navigateBack(navController)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store owner comes from the account id passed in the arguments.
        viewModel = ViewModelProvider(
            owner.create(args.account.accountId),
            viewModelFactory
        )[ExpensesViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view model, the tracking call is sent with an empty map.
        trackScreen(ExpensesSpreadingScreen.EXPENSES_SPREADING_SUCCESS, viewModel?.trackAdobeData() ?: mapOf())
        // If balanceText holds no value, null is passed as the format argument.
        binding.setTitle(getString(R.string.expenses_spread_success_header, viewModel?.balanceText?.value))
    }
}
