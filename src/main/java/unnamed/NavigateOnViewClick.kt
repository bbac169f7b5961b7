/*
 * Click handler that ignores the clicked view and navigates through the stored controller with a
 * fixed action-only direction.
 */
package unnamed

import androidx.navigation.ActionOnlyNavDirections
import android.view.View
import androidx.navigation.NavController

class NavigateOnViewClick(private val navController: NavController) : (View) -> Unit {
    override fun invoke(view: View) {
        navigate(navController, ActionOnlyNavDirections(2131427598))
    }
}
