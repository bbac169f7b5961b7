package unnamed

import androidx.navigation.NavDirections
import androidx.navigation.d

/** Follows the directions from the controller's current destination. */
fun navigate(navController: d, directions: NavDirections) = NavigationHelper.navigate(navController, directions)

/** The navigation controller of the screen's host; the fragment must be in one. */
fun androidx.fragment.app.Fragment.requireNavController(): d = androidx.navigation.fragment.NavHostFragment.findNavController(this)
