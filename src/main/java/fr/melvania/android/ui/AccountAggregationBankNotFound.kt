/*
 * Shows the failure result screen for a bank that cannot be found during synchronisation, with all
 * of its content given as resources to ResultScreenFragment.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ExpensesSpreadingScreen
import unnamed.ResultScreenFragment

class AccountAggregationBankNotFound : ResultScreenFragment(
    screen = ExpensesSpreadingScreen.EXPENSES_SPREADING_SYNCHRO_BANK_NOT_FOUND,
    resultType = ResultType.FAILURE,
    titleResId = R.string.expenses_spreading_bank_account_title,
    subtitleResId = R.string.expenses_spreading_synchro_bank_not_availiable,
    messageResId = R.string.expenses_spreading_bank_not_found_description,
    backgroundResId = R.color.result_background
) {
    /**
     * Returns to the bank search screen and keeps it on the stack (inclusive false), so another
     * bank can be chosen.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack(R.id.expensesSynchroBankSearch, false)
    }
}
