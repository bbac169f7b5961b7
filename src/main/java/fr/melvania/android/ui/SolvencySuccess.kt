/*
 * Success result screen for the solvency flow, configured through the base class with its bottom
 * sheet type, result type, resource ids and background. Its back action leaves the flow.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.BottomSheetType

class SolvencySuccess : ResultScreenFragment(BottomSheetType.SOLVENCY_SUCCESS, ResultType.SUCCESS,
        2132084700, R.string.solvency_success,
        R.string.solvency_declaration_2_title,
        backgroundResId = 2131100641) {

    /**
     * Non-inclusive pop, so home_nav stays on the stack as the landing point.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack(R.id.home_nav, false)
    }

}
