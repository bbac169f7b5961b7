package unnamed

/**
 * Combines two values for the same key. Maps are merged. Shallow mode keeps the second value. Deep
 * mode joins two collections and otherwise keeps the first.
 */
private class DeepMergeCombiner(private val deep: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (first is Map<*, *> && second is Map<*, *>) {
            return first.deepMerge(second, deep)
        } else if (!deep) {
            return second
        } else if (first is Collection<*> && second is Collection<*>) {
            return CombinedList(first, second)
        } else {
            return first
        }
    }
}

/**
 * Merges two maps key by key: a key in both maps takes the combination of its two values.
 */
private fun Map<*, *>.deepMerge(other: Map<*, *>, deep: Boolean): Map<Any?, Any?> {
    val result = LinkedHashMap<Any?, Any?>(this)
    val combiner = DeepMergeCombiner(deep)
    for ((key, value) in other) {
        result[key] = if (containsKey(key)) combiner(this[key], value) else value
    }
    return result
}
