package unnamed

import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt

/** Joins what several scopes found (kotlin-reflect's collection utilities). */
object ScopeUtils {
    /** [b] when [a] is null or empty, [a] when [b] is empty, else both in one set. */
    @JvmStatic
    fun <T> concat(a: Collection<T>?, b: Collection<T>): Collection<T>? = ScopeUtilsKt.concat(a, b)
}
