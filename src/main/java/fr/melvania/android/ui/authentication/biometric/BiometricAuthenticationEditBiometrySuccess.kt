/*
 * Shows the success result after the biometry settings are modified. It passes its tracking type,
 * result type, title and content strings to ResultScreenFragment, and it replaces the base
 * back-stack handling.
 */
package fr.melvania.android.ui.authentication.biometric

import fr.melvania.android.R
import fr.melvania.android.model.ResultType
import unnamed.BottomSheetType
import unnamed.ResultScreenFragment

class BiometricAuthenticationEditBiometrySuccess :
    ResultScreenFragment(
        BottomSheetType.GESTION_BIOMETRIE_MODIFY_VALIDATION,
        ResultType.SUCCESS,
        R.string.bottom_sheet_biometric_edit_when_success_title,
        R.string.bottom_sheet_biometric_edit_when_success_content
    ) {
    override fun popBackStack(navController: androidx.navigation.NavController) {
        navController.r()
    }
}
