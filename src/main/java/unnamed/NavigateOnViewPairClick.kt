/*
 * Navigates through the controller given at construction with a fixed action-only direction. Both
 * invoke arguments are ignored, including the controller passed to invoke.
 */
package unnamed

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController

class NavigateOnViewPairClick(private val navController: NavController) : (View, NavController?) -> Unit {
    override fun invoke(view: View, controller: NavController?) {
        navigate(navController, ActionOnlyNavDirections(2131427475))
    }
}
