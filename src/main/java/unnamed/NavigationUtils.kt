package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation by an action's id. */
object NavigationUtils {
    fun navigate(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
