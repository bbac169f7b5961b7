package unnamed

import androidx.navigation.NavController

/** Navigation by an action's id. */
object NavigationUtils {
    fun navigate(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }
}
