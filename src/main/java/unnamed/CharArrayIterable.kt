/*
 * Exposes a char array as an Iterable by returning the array's own iterator.
 */
package unnamed

internal class CharArrayIterable(private val array: CharArray) : Iterable<Char> {
    override fun iterator(): Iterator<Char> {
        return array.iterator()
    }
}
