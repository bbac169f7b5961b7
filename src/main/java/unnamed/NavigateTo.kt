package unnamed

import androidx.navigation.ActionOnlyNavDirections

/** A navigation action that carries no arguments. */
typealias ActionDirections = ActionOnlyNavDirections
