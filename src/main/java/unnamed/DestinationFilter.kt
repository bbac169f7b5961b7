/*
 * Predicate that returns true when destination.h is not a key in navController.l.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DestinationFilter(
    @JvmField val navController: androidx.navigation.d
) : Lambda<Boolean>(1), UnaryFunction<androidx.navigation.j, Boolean> {

    override fun invoke(destination: androidx.navigation.j): Boolean {
        return !navController.l.containsKey(destination.h)
    }
}
