/*
 * Pairs a nullability flag with a Kotlin reflection JavaType that describes the type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType

interface TypedAnnotated : MarkerInterface3 {
    val isNullable: Boolean

    val typeInfo: JavaType
}
