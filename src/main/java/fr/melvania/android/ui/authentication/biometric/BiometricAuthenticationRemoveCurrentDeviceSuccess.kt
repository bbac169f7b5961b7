/*
 * Shows the success result after the current device is removed from biometric authentication. It
 * passes its tracking type, result type, a title and two content strings to ResultScreenFragment,
 * and it overrides back-stack handling.
 */
package fr.melvania.android.ui.authentication.biometric

import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class BiometricAuthenticationRemoveCurrentDeviceSuccess : ResultScreenFragment(
    BottomSheetType.GESTION_BIOMETRIE_DELETE_VALIDATION,
    ResultType.SUCCESS,
    R.string.bottom_sheet_biometric_delete_current_success_title,
    R.string.bottom_sheet_biometric_delete_current_success_content,
    R.string.bottom_sheet_biometric_delete_current_success_content2,
) {
    override fun popBackStack(navController: androidx.navigation.NavController) {
        navController.r()
    }
}
