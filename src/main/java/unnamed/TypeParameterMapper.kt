/*
 * Resolves a Java type parameter to its descriptor form, with null meaning no match. The nested
 * Empty object is a single stateless implementation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as ResolvedTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

interface TypeParameterMapper {
    fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): ResolvedTypeParameter?

    // Resolves no type parameter at all
    object Empty : TypeParameterMapper {
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): ResolvedTypeParameter? = null
    }
}
