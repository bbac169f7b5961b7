package unnamed

import java.lang.reflect.Method

object GetterAccessorCache {
    class TypeAccessorPair(val typeMethod: Method?, val accessorMethod: Method?)

    private var cachedAccessors: TypeAccessorPair? = null

    fun getAccessors(propertyObj: Any): TypeAccessorPair {
        val cachedAccessors = cachedAccessors

        return cachedAccessors ?: run {
            val clazz = propertyObj::class.java
            val accessors = try {
                TypeAccessorPair(clazz.getMethod("getType"), clazz.getMethod("getAccessor"))
            } catch (exc: NoSuchMethodException) {
                TypeAccessorPair(null, null)
            }
            this.cachedAccessors = accessors
            accessors
        }
    }
}
