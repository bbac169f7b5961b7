// Stand-in for the Kotlin standard library's internal index helpers of reversed list views (reverseElementIndex, reversePositionIndex); the served stdlib keeps them private.
package unnamed

/**
 * Index helpers of the reversed list view (ReadOnlyList and its iterator), written from their
 * callers: reverseElementIndex maps an element index, reversePositionIndex a cursor position, both checked against the list's bounds.
 */
object ReversedViews {
    @JvmStatic
    fun reverseElementIndex(index: Int, list: List<*>): Int {
        if (index in 0..list.lastIndex) return list.lastIndex - index
        throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
    }

    @JvmStatic
    fun reversePositionIndex(index: Int, list: List<*>): Int {
        if (index in 0..list.size) return list.size - index
        throw IndexOutOfBoundsException("Position index $index must be in range [${0..list.size}].")
    }
}
