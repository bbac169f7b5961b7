/*
 * On a click, navigates with the given controller to login help for the LOST_CODE type; the
 * clicked view is not used.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.LoginHelpType

class LostCodeClickHandler (
        private val navController: androidx.navigation.d,
): ((View) -> Unit) {
    override fun invoke(view: View) {
        NavigationHelper.navigate(navController, ActionLoginHelpArgs(LoginHelpType.LOST_CODE))
    }
}
