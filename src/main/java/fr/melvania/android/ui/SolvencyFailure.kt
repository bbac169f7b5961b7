/*
 * Failure result screen shown as the SOLVENCY_FAILURE bottom sheet type, with a FAILURE result
 * type and fixed title, message, subtitle, button and background resources.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.BottomSheetType

class SolvencyFailure :
    ResultScreenFragment(
        screen = BottomSheetType.SOLVENCY_FAILURE,
        resultType = ResultType.FAILURE,
        titleResId = 2132084700,
        messageResId = R.string.solvency_failure_message,
        subtitleResId = 2132084698,
        buttonResId = 2132084697,
        backgroundResId = 2131100641
    ) {

    /**
     * Pops back to the fixed destination id; passing false keeps that destination on the stack.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack(2131428546, false)
    }
}
