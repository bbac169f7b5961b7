/*
 * Failure result screen settings: a title, a background, and one back destination shared by the
 * screen's button and the system back.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.ResultScreenConfig

class ReportMonthlyPaymentFailure : ResultScreenConfig(
    R.string.report_failure_title,
    R.color.report_failure_background
) {

    override fun navigateBack(navController: NavController) {
        // With false as the second argument, reportFailureHomeFragment stays on the stack as the
        // new top.
        navController.popBackStack(R.id.reportFailureHomeFragment, false)
    }

    /** The system back leaves as the screen's button does. */
    override fun popBackStack(navController: NavController) = navigateBack(navController)
}
