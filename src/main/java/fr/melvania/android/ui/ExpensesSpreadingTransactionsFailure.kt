package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.TrackingHost

class ExpensesSpreadingTransactionsFailure : ResultScreenFragment(
    trackingHost = TrackingHost.EXPENSES_SPREADING_UNAVAILABLE,
    resultType = ResultType.FAILURE,
    headerTitleText = R.string.account_overview_title,
    headerContentText = R.string.oups,
    footerTitleText = R.string.expenses_spreading_unavailable,
    backgroundResId = R.color.orange
) {

    /**
     * Back stops at accountOverviewSuccessFragment and keeps it, rather than popping to home.
     */
    override fun navigateBack(navController: NavController) {
        navController.popBackStack(R.id.accountOverviewSuccessFragment, false)
    }
}
