@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.CacheByClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.createCache

internal object KClassCaches {
    @JvmField
    val kotlinClassCache: CacheByClass<KClassImpl<*>> =
        createCache { jClass: Class<*> -> KClassImpl(jClass) }

    @JvmField
    val javaClassCache: CacheByClass<KPackageImpl> =
        createCache { jClass: Class<*> -> KPackageImpl(jClass) }

    init {
        // These caches are created but not kept.
        createCache { jClass: Class<*> ->
            getOrCreateKotlinClass(jClass).createType(emptyList(), false, emptyList())
        }
        createCache { jClass: Class<*> ->
            getOrCreateKotlinClass(jClass).createType(emptyList(), true, emptyList())
        }
        createCache { _: Class<*> -> ConcurrentHashMap<Any, Any>() }
    }

    /**
     * The cache builds a value only on a miss, and callers share one instance per class. The
     * cast holds because the cache builds a KClassImpl from the same jClass.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> =
        kotlinClassCache.get(jClass) as KClassImpl<T>
}
