package unnamed

import androidx.annotation.IdRes

@NavigationApi
fun androidx.navigation.NavDestination.hasDestinationId(@IdRes destinationId: Int): Boolean {
    // Walks from this destination through each parent graph and returns true at the first
    // matching id.
    val iterator = generateSequence<androidx.navigation.NavDestination>(this) { it.parent }.iterator()
    while (iterator.hasNext()) {
        val destination = iterator.next()
        if (destination.id == destinationId) {
            return true
        }
    }
    return false
}
