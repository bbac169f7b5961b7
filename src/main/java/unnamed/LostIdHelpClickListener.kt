/*
 * Click handler that uses NavigationHelper to open login help for a lost identifier and ignores
 * the clicked view.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.LoginHelpType

class LostIdHelpClickListener(private val navController: androidx.navigation.d): (View) -> Unit {
    override fun invoke(view: View) {
        NavigationHelper.navigate(
            navController,
            ActionLoginHelpArgs(LoginHelpType.LOST_ID)
        )
    }
}
