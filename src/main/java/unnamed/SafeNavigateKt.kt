package unnamed

import androidx.navigation.NavDirections
import androidx.navigation.d

/** Navigates only when the current destination knows the action (see NavigationHelper.navigateSafely). */
fun d.safeNavigate(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)

/** The same, under the name that the screens import. */
fun d.navigateSafely(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)

/** Navigates by an action id when the current destination knows it. */
fun navigateWithArg(actionId: Int, navController: d) = AppUtils2.navigateWithArg(actionId, navController)
fun d.navigateSafe(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)
