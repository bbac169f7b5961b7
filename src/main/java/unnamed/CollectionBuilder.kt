package unnamed

/**
 * The standard library's collection builder as the helpers call it: filled while mutable, then
 * made read-only by finish; an empty one is replaced by the shared EMPTY builder.
 */
class CollectionBuilder<E>(initial: Array<E>?) {
    private val items: MutableList<E> = initial?.toMutableList() ?: ArrayList()
    var isReadOnly = false
    val length: Int get() = items.size

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField
        val EMPTY = CollectionBuilder<Nothing>(null).also { it.isReadOnly = true }
    }
}
