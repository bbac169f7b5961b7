package unnamed

/**
 * The storage of a Swiss-table set (SwissHashSet): a metadata byte per slot packed into longs, the
 * slots' elements, the capacity (one less than a power of two, or 0) and the number of elements.
 */
abstract class ObjectSet<E> {
    var metadata: LongArray = HashTableUtils.emptyGroup
    var elements: Array<Any?> = arrayOfNulls(0)
    var capacity: Int = 0
    var size: Int = 0
}
