/*
 * A predicate that is true when the destination's h value is not a key in navController.l. An
 * argument that is not a j fails the cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class VisibleDestinationFilter(val navController: androidx.navigation.d) :
    Lambda<Boolean>(1), UnaryFunction<Any?, Boolean> {
    override fun invoke(destination: Any?): Boolean {
        val d = destination as androidx.navigation.j
        return !navController.l.containsKey(d.h)
    }
}
