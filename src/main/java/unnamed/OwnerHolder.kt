package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * What a type's enhancement walks from (its owner [T]): whether raw types are skipped, and how
 * a type argument's annotations add to the qualifiers that its entry inherits.
 */
class OwnerHolder<T>(
    @JvmField val owner: T,
    @JvmField val skipRawTypes: Boolean,
    @JvmField val qualifierResolver: QualifierResolver,
) {
    /** One type met on the walk, the qualifiers in force for it, and the type parameter it stands for. */
    class Entry(
        @JvmField val type: KotlinType?,
        @JvmField val qualifiers: Set<FqName>,
        @JvmField val parameter: TypeParameterDescriptor?,
    )

    /** Merges a type's annotations into the qualifiers in force (the names of the annotations). */
    open class QualifierResolver {
        open fun merge(qualifiers: Set<FqName>, annotations: Annotations): Set<FqName> {
            val names = annotations.mapNotNull { it.fqName }
            return if (names.isEmpty()) qualifiers else qualifiers + names
        }
    }
}
