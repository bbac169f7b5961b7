/*
 * Tracks a chain of nested type alias expansions: each scope links to its parent and stores the
 * alias, its arguments and a map from each alias type parameter to the matching argument. Factory
 * builds that map, and hasRecursion walks the parent chain to detect an alias being expanded
 * inside itself.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class TypeAliasScope(
    val parent: TypeAliasScope?,
    val descriptor: TypeAliasDescriptor,
    val arguments: List<TypeProjection>,
    val substitutionMap: Map<TypeParameterDescriptor, TypeProjection>,
) {
    object Factory {
        @JvmStatic
        operator fun invoke(
            parent: TypeAliasScope?,
            typeAliasDescriptor: TypeAliasDescriptor,
            arguments: List<TypeProjection>,
        ): TypeAliasScope {
            // zip stops at the shorter list, so with too few arguments the trailing parameters
            // stay unmapped; keys are the original parameter descriptors.
            val substitutionMap = typeAliasDescriptor.typeConstructor.parameters
                .map { typeParameter -> typeParameter.original }
                .zip(arguments)
                .toMap()
            return TypeAliasScope(
                parent = parent,
                descriptor = typeAliasDescriptor,
                arguments = arguments,
                substitutionMap = substitutionMap,
            )
        }
    }

    fun hasRecursion(descriptor: TypeAliasDescriptor): Boolean {
        return this.descriptor == descriptor || parent?.hasRecursion(descriptor) == true
    }
}
