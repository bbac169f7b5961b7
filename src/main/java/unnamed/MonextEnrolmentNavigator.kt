/*
 * Callback that takes an enrolment URL response, finds the nav controller owning the held view,
 * and navigates through NavigationHelper to the web view destination with the response's redirect
 * URL.
 */
package unnamed

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.Navigation as ViewNavigation

import fr.melvania.android.model.MonextEnrolmentUrlResponse

class MonextEnrolmentNavigator(private val view: View) : (MonextEnrolmentUrlResponse) -> Unit {

    override fun invoke(response: MonextEnrolmentUrlResponse) {
        val navController: NavController = ViewNavigation.findNavController(view)
        NavigationHelper.navigateSafely(navController, ActionStrongAuthenticationSettingsToMonextWebView(response.redirectUrl))
    }
}
