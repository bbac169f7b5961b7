/*
 * Sets up the failure result screen with an error title, a colour and its bottom-sheet type; going
 * back pops one destination.
 */
package fr.melvania.android.ui

import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.ResultScreenConfig
import unnamed.BottomSheetType

class CashTransferFailure :
	ResultScreenConfig(
		R.string.cash_transfer_title_error,
		// colour resource
		2131100641,
		BottomSheetType.CASH_TRANSFER_ERROR
	) {

	override fun popBackStack(navController: NavController) {
		navController.popBackStack()
	}
}
