package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.d

/** Navigates by the directions, when the current destination knows them. */
fun d.navigateTo(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)

/** A navigation action that carries no arguments. */
typealias ActionDirections = ActionOnlyNavDirections
