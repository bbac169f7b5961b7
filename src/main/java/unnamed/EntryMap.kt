package unnamed

/**
 * Holder of one insertion-ordered mutable map that accepts null keys and values.
 */
class EntryMap {
    @JvmField
    val entries = LinkedHashMap<Any?, Any?>()
}
