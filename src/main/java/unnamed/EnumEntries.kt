/*
 * Read-only list view over an array of enum constants, indexed by position.
 */
package unnamed

import java.io.Serializable

internal class EnumEntries<T : Enum<T>>(private val entries: Array<T>) :
    AbstractList<T>(), EnumTypedList<T>, Serializable {
    override val size: Int get() = entries.size

    override operator fun get(index: Int): T {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        return entries[index]
    }

    /**
     * Lookup is constant time: an element is present only if the same instance sits at its own
     * ordinal.
     */
    override fun contains(element: T): Boolean {
        return entries.getOrNull(element.ordinal) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal: Int = element.ordinal
        return if (entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Each constant can appear only at its ordinal, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    /**
     * When serialized, an EnumEntriesSerializer holding the array replaces this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerializer(entries)
}
