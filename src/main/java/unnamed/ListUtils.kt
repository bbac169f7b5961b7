package unnamed

/** Helpers over lists. */
object ListUtils {
    /** Appends the elements joined by the separator between the prefix and the postfix. */
    @JvmStatic
    fun <A : Appendable> appendJoinedTo(list: Iterable<*>, buffer: A, separator: CharSequence, prefix: CharSequence, postfix: CharSequence): A {
        buffer.append(prefix)
        var first = true
        for (element in list) {
            if (!first) buffer.append(separator)
            first = false
            buffer.append(element.toString())
        }
        buffer.append(postfix)
        return buffer
    }

    /** A copy of the list, to go through while the list itself may change. */
    @JvmStatic
    fun <T> snapshot(list: List<T>): List<T> = ArrayList(list)

    /** The list, or none when it is null. */
    @JvmStatic
    fun <T> toIterable(list: Iterable<T>?): Iterable<T> = list ?: emptyList()
}
