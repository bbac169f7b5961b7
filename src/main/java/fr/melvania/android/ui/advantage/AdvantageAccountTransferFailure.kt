package fr.melvania.android.ui.advantage

import androidx.navigation.NavController

import fr.melvania.android.model.ResultType

import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class AdvantageAccountTransferFailure : ResultScreenFragment(
    sheetType = BottomSheetType.ADVANTAGE_CASHBACK_TRANSFER_FAILURE,
    resultType = ResultType.FAILURE,
    title = 2132084075,
    content = 2132083978,
    backButtonText = 2132084061,
    backgroundColor = 2131100641,
) {

    /**
     * Only the failure screen is popped. Unlike the success screen, the profile is not reloaded.
     */
    override fun navigateBack(navController: NavController) {
        navController.popBackStack()
    }


}
