/*
 * Click handler that navigates through NavigationHelper along an argument-free action from
 * biometric authentication enrolment to SMS enrolment. The clicked view is ignored.
 */
package fr.melvania.android.ui.authentication

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.R
import androidx.navigation.ActionOnlyNavDirections
import unnamed.NavigationHelper

class ShowMessageOnClick(private val navController: NavController) : (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.navigate(
            navController,
            ActionOnlyNavDirections(R.id.action_biometricAuthenticationEnrolment_to_authEnrolmentSms)
        )
    }
}
