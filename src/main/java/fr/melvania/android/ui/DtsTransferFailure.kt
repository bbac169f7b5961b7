/*
 * Configures the DTS transfer failure result screen from a title string, a fixed numeric id and
 * the DTS_TRANSFER_ERROR sheet type, and overrides how it pops the back stack.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.BottomSheetType
import unnamed.ResultScreenConfig

class DtsTransferFailure : ResultScreenConfig(
    R.string.initiation_result_echec_title,
    2131100641,
    BottomSheetType.DTS_TRANSFER_ERROR
) {

    override fun popBackStack(navController: NavController) {
        navController.s()
    }
}
