/*
 * Exposes a ShortArray as a read-only Collection<UShort>, reading each short's bits as unsigned.
 * The array is held by reference, so later writes to it show through. Equality and hash are based
 * on content, but equal only to another ReadOnlyUShortList.
 */
package unnamed

import java.util.NoSuchElementException

internal class ReadOnlyUShortList(
    val storage: ShortArray
) : Collection<UShort> {
    override fun contains(element: UShort): Boolean {
        for (ushort in storage) {
            // toShort keeps the bits, so 65535u matches a stored -1.
            if (element.toShort() == ushort) {
                return true
            }
        }

        return false
    }

    override fun containsAll(elements: Collection<UShort>): Boolean {
        // The cast allows runtime checks on elements of any type; a non-UShort element makes the
        // result false, and an empty collection gives true.
        return (elements as Collection<*>).all {
            if (it !is UShort) {
                return@all false
            }

            val ushort = it.toShort()

            for (element in storage) {
                if (ushort == element) {
                    return@all true
                }
            }

            return@all false
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ReadOnlyUShortList && storage.contentEquals(other.storage)
    }

    override fun hashCode(): Int {
        return storage.contentHashCode()
    }

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun iterator(): Iterator<UShort> {
        return UShortIterator(storage)
    }

    override val size: Int get() = storage.size

    override fun toString(): String {
        return "UShortArray(storage=${storage.contentToString()})"
    }

    class UShortIterator(val array: ShortArray) : Iterator<UShort> {
        override fun hasNext(): Boolean = index < array.size

        override fun next(): UShort =
            if (index < array.size) array[index++].toUShort() else throw NoSuchElementException(index.toString())

        private var index = 0
    }
}
