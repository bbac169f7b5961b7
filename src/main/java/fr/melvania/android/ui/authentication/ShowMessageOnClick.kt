package fr.melvania.android.ui.authentication

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.R
import unnamed.MiscUtils
import unnamed.NavigationHelper

/**
 * Click handler that navigates from biometric enrolment to the SMS enrolment screen.
 */
class ShowMessageOnClick(private val navController: NavController) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.navigateWithDirections(
            navController,
            MiscUtils(R.id.action_biometricAuthenticationEnrolment_to_authEnrolmentSms)
        )
    }
}
