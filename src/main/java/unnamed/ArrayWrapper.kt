package unnamed

/** A read-only list over an array; it sees later writes to the array. */
class ArrayWrapper<T>(private val array: Array<T>) : AbstractList<T>() {
    override val size: Int get() = array.size

    override fun get(index: Int): T = array[index]
}
