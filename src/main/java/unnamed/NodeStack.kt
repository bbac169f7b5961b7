package unnamed

/**
 * A stack of nodes kept in [content], an array that its maker sizes.
 */
class NodeStack<T>(@JvmField var content: Array<T>) {
    /** How many slots of [content] are in use. */
    var size: Int = 0

    /** Pushes [element], doubling [content] when it is full. */
    fun add(element: T): Boolean {
        if (size == content.size) {
            @Suppress("UNCHECKED_CAST")
            content = (content as Array<Any?>).copyOf(maxOf(size * 2, 16)) as Array<T>
        }
        content[size++] = element
        return true
    }
}
