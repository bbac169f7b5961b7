package unnamed

import java.util.Comparator

/**
 * Orders by the delegate and breaks its ties by rank.
 */
class FallbackComparator2<T>(private val delegate: FallbackComparator<*>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = delegate.compare(a, b)

        // Fall back to comparing ranks when the delegate considers both items equal.
        return if (result == 0) {
            // These casts throw when a tie occurs between items that are not RankedItem.
            val itemA = a as RankedItem
            val itemB = b as RankedItem
            MultiInstanceInvalidator.compareInts(itemA.rank, itemB.rank)
        } else {
            result
        }
    }
}
