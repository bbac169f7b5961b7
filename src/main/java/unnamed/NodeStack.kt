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

    fun isNotEmpty(): Boolean = size != 0

    /** Takes out the element at [index], moving the ones after it down. */
    fun removeAt(index: Int): T {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        @Suppress("UNCHECKED_CAST")
        (content as Array<Any?>)[--size] = null
        return element
    }
}

/** A growable array ([NodeStack]) as the layout tree's queues name it. */
typealias GrowableArray<T> = NodeStack<T>
