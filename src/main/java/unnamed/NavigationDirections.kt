package unnamed

import androidx.navigation.NavDirections

/** The navigation library's directions, under the name that some of the app's actions give them. */
typealias NavigationDirections = NavDirections
