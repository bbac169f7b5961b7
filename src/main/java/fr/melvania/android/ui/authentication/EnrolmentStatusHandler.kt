/*
 * Callback for an enrolment status update that ignores the response, even a null one. It reloads
 * settings through the settings view model first, and only then calls r() on the nav controller.
 */
package fr.melvania.android.ui.authentication

import androidx.navigation.NavController
import fr.melvania.android.model.EnrolmentStatusUpdateResponse

class EnrolmentStatusHandler(private val settings: StrongAuthenticationSettings, private val navController: NavController) :
    (EnrolmentStatusUpdateResponse?) -> Unit {
    override fun invoke(response: EnrolmentStatusUpdateResponse?) {
        settings.settingsViewModelLazy.value.reloadSettings()
        navController.r()
    }
}
