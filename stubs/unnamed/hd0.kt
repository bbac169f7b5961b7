// Stand-in for the Kotlin standard library's internal index helpers of reversed list views (reverseElementIndex, reversePosition) under their short name; the served stdlib keeps them internal.
package unnamed

/**
 * Index helpers of the reversed list view (ReadOnlyList and its iterator), written from their
 * callers: F0 maps an element index, G0 a cursor position, both checked against the list's bounds.
 */
object hd0 {
    @JvmStatic
    fun F0(index: Int, list: List<*>): Int {
        if (index in 0..list.lastIndex) return list.lastIndex - index
        throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
    }

    @JvmStatic
    fun G0(index: Int, list: List<*>): Int {
        if (index in 0..list.size) return list.size - index
        throw IndexOutOfBoundsException("Position index $index must be in range [${0..list.size}].")
    }
}
