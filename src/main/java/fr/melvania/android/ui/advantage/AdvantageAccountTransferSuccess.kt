/*
 * Shows the successful cashback transfer result screen and, when the user leaves it, asks the
 * activity-scoped AdvantageViewModel to reload the profile before popping the back stack.
 */
package fr.melvania.android.ui.advantage

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import fr.melvania.android.model.ResultType

import javax.inject.Inject

import unnamed.AdvantageViewModel
import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class AdvantageAccountTransferSuccess : ResultScreenFragment(
    screen = BottomSheetType.ADVANTAGE_CASHBACK_TRANSFER_SUCCESS,
    resultType = ResultType.SUCCESS,
    titleResId = 2132084075,
    messageResId = 2132083980,
    buttonResId = 2132083686,
    backgroundResId = 2131100641
) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val transferViewModel: AdvantageViewModel by activityViewModels {
        factory
    }

    override fun popBackStack(navController: NavController) {
        // Runs before popping, on the same AdvantageViewModel instance that the activity's other
        // fragments obtain through activityViewModels.
        transferViewModel.getProfile()
        navController.popBackStack()
    }

}
