package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.model.ResultType
import unnamed.ResultScreenFragment
import unnamed.ResultScreenId

class SolvencyFailure :
    ResultScreenFragment(
        resultScreenId = ResultScreenId.SOLVENCY_FAILURE,
        resultType = ResultType.FAILURE,
        titleResId = 2132084700,
        subtitleResId = 2132084698,
        buttonTextResId = 2132084697,
        iconResId = 2131100641
    ) {

    /**
     * Back pops to one fixed destination and keeps it on the stack (inclusive is false), not just
     * to the previous screen.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack(2131428546, false)
    }
}
