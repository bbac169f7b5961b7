/*
 * Collection whose size calls computeSize on every read; size is final.
 */
package unnamed

import java.util.AbstractCollection

internal abstract class SizedCollection<E> : AbstractCollection<E>() {
    final override val size: Int get() = computeSize()

    abstract fun computeSize(): Int
}
