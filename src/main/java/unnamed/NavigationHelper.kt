package unnamed

import androidx.navigation.NavDirections
import androidx.navigation.d

/**
 * Navigation calls shared by the screens.
 */
object NavigationHelper {

    @JvmStatic
    fun findNavController(fragment: androidx.fragment.app.Fragment): androidx.navigation.NavController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)

    /**
     * Navigates, and gives the result that the next screen leaves under key for the screen left.
     */
    @JvmStatic
    fun navigateForResultWithArgs(navController: d, key: String, directions: NavDirections): androidx.lifecycle.LiveData<Any?> {
        val entry = navController.currentBackStackEntry!!
        navController.navigate(directions)
        return entry.savedStateHandle.getLiveData(key)
    }

    @JvmStatic
    fun navigate(navController: d, directions: NavDirections) {
        navController.navigate(directions)
    }

    /** The same as navigate, under the name that the online payments' summary calls. */
    @JvmStatic
    fun navigateWithArgs(navController: d, directions: NavDirections) = navigate(navController, directions)

    /**
     * Navigates only when the current destination knows the action, so a second tap that arrives
     * after the screen has already left does not throw.
     */
    @JvmStatic
    fun navigateSafely(navController: d, directions: NavDirections) {
        val current = navController.currentDestination ?: return
        if (current.getAction(directions.actionId) != null || navController.graph.findNode(directions.actionId) != null) {
            navController.navigate(directions)
        } else {
            Logger2.log.debug("Navigation to ${directions.actionId} ignored from ${current.id}")
        }
    }
}
