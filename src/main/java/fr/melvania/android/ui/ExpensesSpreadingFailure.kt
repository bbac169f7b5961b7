/*
 * Shows the technical-error result for expenses spreading, with its title, color and screen passed
 * to ResultScreenConfig. onCreate gets an ExpensesViewModel from an owner built for the account in
 * the navigation arguments. popBackStack then clears that model's checked ids and returns to
 * home_nav.
 */
package fr.melvania.android.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.AccountViewModelFactory
import unnamed.ExpensesViewModel
import unnamed.ResultScreenConfig
import unnamed.ExpensesSpreadingScreen
import unnamed.ExpensesSpreadingFailureArgs

/**
 * [Fragment] displaying an error when the expenses spreading operation could not be performed.
 */
class ExpensesSpreadingFailure : ResultScreenConfig(
    R.string.expenses_spreading_failure_title,
    R.color.expenses_spreading_failure_color,
    ExpensesSpreadingScreen.EXPENSES_SPREADING_TECHNICAL_ERROR,
) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ownerFactory: AccountViewModelFactory.Owner

    /**
     * Stays null until onCreate runs. Before that, popBackStack skips clearing the selection and
     * only navigates.
     */
    private var viewModel: ExpensesViewModel? = null
    private val navArgs by navArgs<ExpensesSpreadingFailureArgs>()

    override fun popBackStack(navController: NavController) {
        // Empties the selection held by the view model before leaving, so the checked ids from the
        // failed attempt are not kept.
        viewModel?.setCheckedIds(emptyList())
        // Pops back to the home and keeps it on the stack (inclusive is false).
        navController.popBackStack(R.id.home_nav, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val owner = ownerFactory.create(navArgs.account.accountId)
        viewModel = ViewModelProvider(owner, viewModelFactory)[ExpensesViewModel::class]
    }
}
