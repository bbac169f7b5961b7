/*
 * Shows the failure result screen for a bank synchronisation that did not succeed, with its title,
 * texts and background given as resources to ResultScreenFragment.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ExpensesSpreadingScreen
import unnamed.ResultScreenFragment

class AccountAggregationFailure : ResultScreenFragment(
    screen = ExpensesSpreadingScreen.EXPENSES_SPREADING_SYNCHRO_FAILURE,
    resultType = ResultType.FAILURE,
    titleResId = R.string.expenses_spreading_bank_account_title,
    subtitleResId = R.string.expenses_spreading_synchro_failure_title,
    messageResId = R.string.expenses_spreading_synchro_failure_description,
    backgroundResId = R.color.result_background
) {
    /**
     * Pops back to the bank search screen and keeps it, so synchronisation can be tried again.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack(R.id.expensesSynchroBankSearch, false)
    }
}
