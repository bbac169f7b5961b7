package unnamed

/** Typed reads from event data maps. */
object DataReader {
    /**
     * The map under [key] with the values of type [type], or [fallback] when the key is absent or
     * holds no map, or a value of another type.
     */
    @JvmStatic
    fun <T> optTypedMap(type: Class<T>, data: Map<String, Any?>?, key: String, fallback: Map<String, T>?): Map<String, T>? {
        val value = data?.get(key) as? Map<*, *> ?: return fallback
        val result = LinkedHashMap<String, T>()
        for ((k, v) in value) {
            if (k !is String || (v != null && !type.isInstance(v))) return fallback
            @Suppress("UNCHECKED_CAST")
            result[k] = v as T
        }
        return result
    }
}
