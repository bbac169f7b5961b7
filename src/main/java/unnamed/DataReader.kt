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

    /** The list under [key] with the values of type [type]; it throws when the key holds no such list. */
    @JvmStatic
    fun <T> getTypedList(type: Class<T>, data: Map<String, Any?>?, key: String): List<T> {
        val value = data?.get(key) as? List<*> ?: throw IllegalArgumentException("No list under $key")
        return value.map { type.cast(it ?: throw IllegalArgumentException("Null in $key")) }
    }

    /** The map under [key] with the values of type [type], or null when the key is absent; another shape throws. */
    @JvmStatic
    fun <T> getTypedMap(type: Class<T>, data: Map<String, Any?>?, key: String): Map<String, T>? {
        val value = data?.get(key) ?: return null
        if (value !is Map<*, *>) throw IllegalArgumentException("No map under $key")
        return optTypedMap(type, data, key, null) ?: throw IllegalArgumentException("Values of another type under $key")
    }

    /** The boolean under [key]; it throws when the key holds no boolean. */
    @JvmStatic
    fun getBoolean(key: String, data: Map<String, Any?>?): Boolean =
        data?.get(key) as? Boolean ?: throw IllegalArgumentException("No boolean under $key")

    /** The string under [key]; it throws when the key holds no string. */
    @JvmStatic
    fun getString(key: String, data: Map<String, Any?>?): String =
        data?.get(key) as? String ?: throw IllegalArgumentException("No string under $key")

    /** The number under [key] as an Int, or [fallback] when it is absent or not a number. */
    @JvmStatic
    fun optInt(data: Map<String?, Any?>?, key: String, fallback: Int): Int = (data?.get(key) as? Number)?.toInt() ?: fallback
}
