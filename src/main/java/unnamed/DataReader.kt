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

    /** The string under [key], or [fallback] when it is absent or not a string. */
    @JvmStatic
    fun optString(key: String, fallback: String?, data: Map<String?, Any?>?): String? = data?.get(key) as? String ?: fallback

    /** The number under [key] as an Int, or [fallback] when it is absent or not a number. */
    @JvmStatic
    fun optInt(data: Map<String?, Any?>?, key: String, fallback: Int): Int = (data?.get(key) as? Number)?.toInt() ?: fallback
}
