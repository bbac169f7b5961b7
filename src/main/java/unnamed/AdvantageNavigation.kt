@file:JvmName("AdvantageNavigation")

package unnamed

import androidx.navigation.d

/** Navigates to a destination of the graph by its id. */
fun navigate(destinationId: Int, navController: d) = navController.navigate(destinationId)
