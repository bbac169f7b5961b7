/*
 * Set whose size is recomputed by computeSize on every read and never cached.
 */
package unnamed

import java.util.AbstractSet

abstract class SizedAbstractSet<E> : AbstractSet<E>(), Set<E> {

    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int
}
