package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Values computed once per descriptor (kotlinx-serialization-json's schema cache), under typed keys. */
class SchemaCache {
    /** A key under which a value of type [T] is kept for each descriptor. */
    class Key<T>

    val map: MutableMap<SerialDescriptor, MutableMap<Key<*>, Any>> = ConcurrentHashMap(16)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(descriptor: SerialDescriptor, key: Key<T>): T? = map[descriptor]?.get(key) as T?
}
