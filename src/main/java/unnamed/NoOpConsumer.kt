/*
 * Accepts any value and drops it; invoke only reads the value's class.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NoOpConsumer : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(p1: Any) {
        p1.javaClass
    }
}
