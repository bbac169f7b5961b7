/*
 * Holds a single shared MutableScatterSet, built with zero initial capacity.
 */
package unnamed

import androidx.collection.MutableScatterSet

object EmptyValues2 {

    internal val GROUP = MutableScatterSet<Any?>(0)
}
