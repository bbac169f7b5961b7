/*
 * Tie-breaking comparator: it uses the wrapped comparator first. Only on a tie does it compare
 * each AttachableHolder's attachable with Attachable.ordering, so both arguments must be
 * AttachableHolder instances at that point.
 */
package unnamed

import java.util.Comparator

class FallbackComparator<T>(val comparator: Comparator<Any?>) :
    Comparator<Any?> {
    override fun compare(
        o1: Any?,
        o2: Any?
    ): Int {
        val compare = comparator.compare(o1, o2)
        return if (compare == 0) {
            val first: Attachable = (o1 as AttachableHolder).attachable
            val second: Attachable = (o2 as AttachableHolder).attachable
            Attachable.ordering.compare(first, second)
        } else {
            compare
        }
    }
}
