/*
 * Abstract growable array holder whose companion increment asks for room for exactly one element
 * beyond the current size.
 */
package unnamed

internal abstract class ArrayBuffer<T> {
    abstract fun size(): Int
    abstract fun ensureCapacity(minCapacity: Int)
    abstract fun toArray(): T

    companion object {
        @JvmStatic
        fun increment(buffer: ArrayBuffer<*>) {
            buffer.ensureCapacity(buffer.size() + 1)
        }
    }
}
