/*
 * Click handler that navigates through NavigationHelper along the
 * strong-authentication-to-web-view action, passing redirectUrl from the enrolment URL response it
 * was built with. The clicked view is not used.
 */
package fr.melvania.android.ui.authentication

import android.view.View
import androidx.navigation.NavController
import fr.melvania.android.model.MonextEnrolmentUrlResponse
import unnamed.ActionStrongAuthenticationToMonextWebView
import unnamed.NavigationHelper

class RedirectOnClick(private val navController: NavController, private val response: MonextEnrolmentUrlResponse) :
    (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.navigate(
            navController, ActionStrongAuthenticationToMonextWebView(response.redirectUrl)
        )
    }
}
