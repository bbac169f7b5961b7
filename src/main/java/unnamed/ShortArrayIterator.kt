/*
 * Steps through a ShortArray as a primitive ShortIterator, returning values without boxing.
 */
package unnamed

import java.util.NoSuchElementException

internal class ShortArrayIterator(private val data: ShortArray) : ShortIterator() {
    override fun nextShort(): Short {
        return try {
            data[position++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so position stays at size after a failed call.
            position--
            throw NoSuchElementException(e.message)
        }
    }

    override fun hasNext(): Boolean = position < data.size
    private var position = 0
}
