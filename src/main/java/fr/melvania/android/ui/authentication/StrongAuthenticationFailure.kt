/*
 * Configures the result screen shown when strong authentication fails, overriding how it leaves
 * the navigation stack.
 */
package fr.melvania.android.ui.authentication

import androidx.navigation.NavController
import unnamed.ResultScreenConfig

class StrongAuthenticationFailure : ResultScreenConfig(
    2132084658,
    2131100641
) {

    override fun popBackStack(navController: NavController) {
        navController.s()
    }

}
