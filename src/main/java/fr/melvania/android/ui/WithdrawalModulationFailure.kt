/*
 * Result-screen setup for a failed withdrawal modulation: a failure title and image with a
 * monthly-error bottom sheet. Leaving it pops only the top back stack entry.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.BottomSheetType
import unnamed.ResultScreenConfig

class WithdrawalModulationFailure :
    ResultScreenConfig(
        R.string.modulation_withdrawal_result_title,
        R.drawable.failure,
        BottomSheetType.MONTHLY_ERROR
    ) {

    override fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }
}
