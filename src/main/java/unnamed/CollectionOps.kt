package unnamed

/** Collection helpers that the push message filter calls. Written from its caller. */
object CollectionOps {
    /** A read-only copy of the items, in their order. */
    @JvmStatic
    fun <T> convert(items: Iterable<T>): List<T> = items.toList()
}
