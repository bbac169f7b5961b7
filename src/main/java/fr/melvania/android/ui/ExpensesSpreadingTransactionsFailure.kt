package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.ExpensesSpreadingScreen

class ExpensesSpreadingTransactionsFailure : ResultScreenFragment(
    screen = ExpensesSpreadingScreen.EXPENSES_SPREADING_UNAVAILABLE,
    resultType = ResultType.FAILURE,
    titleResId = R.string.account_overview_title,
    messageResId = R.string.oups,
    subtitleResId = R.string.expenses_spreading_unavailable,
    backgroundResId = R.color.orange
) {

    /**
     * Back stops at home_nav and keeps it, since inclusive is false.
     */
    override fun navigateBack(navController: NavController) {
        navController.popBackStack(R.id.home_nav, false)
    }

    /** The system back leaves as the screen's button does. */
    override fun popBackStack(navController: NavController) = navigateBack(navController)
}
