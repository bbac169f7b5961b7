package unnamed

import androidx.navigation.d

/** Follows the action actionId from the controller's current destination. */
fun navigateToAction(actionId: Int, navController: d) {
    navController.navigate(actionId)
}
