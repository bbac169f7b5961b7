package unnamed

import java.util.concurrent.ConcurrentHashMap

internal object KClassCaches {
    @JvmField
    val kotlinClassCache: ClassKeyedCache =
        CacheFactory.createCache { jClass: Class<*> -> ReflectedClass(jClass) }

    @JvmField
    val javaClassCache: ClassKeyedCache =
        CacheFactory.createCache { jClass: Class<*> -> ReflectedPackage(jClass) }

    init {
        // These caches are created but not kept.
        CacheFactory.createCache { jClass: Class<*> ->
            TypeFactory.createType(getOrCreateKotlinClass(jClass), emptyList(), false, emptyList())
        }
        CacheFactory.createCache { jClass: Class<*> ->
            TypeFactory.createType(getOrCreateKotlinClass(jClass), emptyList(), true, emptyList())
        }
        CacheFactory.createCache { _: Class<*> -> ConcurrentHashMap<Any, Any>() }
    }

    @JvmStatic
    fun <T> getOrCreateKotlinClass(jClass: Class<T>): ReflectedClass<T> {
        val cache = kotlinClassCache
        val values = cache.values
        // The cache is read first, and a value is built only on a miss.
        var kotlinClass = values.get(jClass)
        if (kotlinClass == null) {
            kotlinClass = cache.compute.invoke(jClass)
            // If another thread stored a value first, that stored value wins over the one just
            // built, so callers share one instance per class.
            val existing = values.putIfAbsent(jClass, kotlinClass)
            if (existing != null) {
                kotlinClass = existing
            }
        }
        // The cache values are untyped. This cast holds because compute builds a ReflectedClass
        // from the same jClass.
        @Suppress("UNCHECKED_CAST")
        return kotlinClass as ReflectedClass<T>
    }
}
