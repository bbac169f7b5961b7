/*
 * Result screen shown after biometric enrolment succeeds, set up through ResultScreenFragment with
 * a success type and three string resources. Going back from it leads to the settings screen.
 */
package fr.melvania.android.ui.authentication.biometric

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.BottomSheetType
import unnamed.NavigationHelper
import unnamed.ResultScreenFragment

class BiometricAuthenticationSuccess : ResultScreenFragment(
    BottomSheetType.ENROLEMENT_BIOMETRIE_SUCCESS,
    ResultType.SUCCESS,
    R.string.TXT_03_7_DEVICE,
    R.string.TXT_03_1_LABEL_m,
    R.string.TXT_03_3_DESCRIPTION_BUTTON_m,
) {

    /**
     * Back goes to the settings screen through a navigation action rather than popping the stack
     * with navController.
     */
    override fun popBackStack(navController: NavController) {
        NavigationHelper.navigate(
            navController,
            ActionOnlyNavDirections(R.id.action_biometricAuthenticationSuccess_to_biometricAuthenticationSettings),
        )
    }
}
