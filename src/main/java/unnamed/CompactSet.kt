package unnamed

/** A set that keeps its elements in the order they were added. */
class CompactSet<T>(initialCapacity: Int) : LinkedHashSet<T>(initialCapacity)
