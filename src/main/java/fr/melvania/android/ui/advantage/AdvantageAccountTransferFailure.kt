/*
 * Shows the failed cashback transfer result screen, configured entirely through the
 * ResultScreenFragment constructor arguments.
 */
package fr.melvania.android.ui.advantage

import androidx.navigation.NavController

import fr.melvania.android.model.ResultType

import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class AdvantageAccountTransferFailure : ResultScreenFragment(
    screen = BottomSheetType.ADVANTAGE_CASHBACK_TRANSFER_FAILURE,
    resultType = ResultType.FAILURE,
    titleResId = 2132084075,
    messageResId = 2132083978,
    buttonResId = 2132084061,
    backgroundResId = 2131100641,
) {

    /**
     * Leaving only pops this screen off the back stack, with no profile reload.
     */
    override fun popBackStack(navController: NavController) {
        navController.popBackStack()
    }


}
