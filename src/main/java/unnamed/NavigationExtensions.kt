package unnamed

import androidx.annotation.IdRes

@NavigationApi
fun androidx.navigation.j.hasDestinationId(@IdRes destinationId: Int): Boolean {
    // Walks from this destination through each one produced by i.a and returns true at the first
    // matching h.
    val iterator = Sequences.generateSequence(this, androidx.navigation.i.a).iterator()
    while (iterator.hasNext()) {
        val destination = iterator.next() as androidx.navigation.j
        if (destination.h == destinationId) {
            return true
        }
    }
    return false
}
