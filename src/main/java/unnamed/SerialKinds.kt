/*
 * Decides how a JSON encoder writes a descriptor: as a polymorphic object, a list, a map or a
 * plain object. getDescriptorKind chooses from the descriptor's kind and, for maps, from the key
 * descriptor after unwrapInlineDescriptor has removed contextual and inline wrappers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.descriptors.PolymorphicKind as NavDestination
import kotlinx.serialization.descriptors.PrimitiveKind as MapKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind as BaseDestination
import kotlinx.serialization.descriptors.StructureKind as StructureKinds
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.WriteMode as DescriptorKind
import kotlinx.serialization.modules.SerializersModule

internal fun unwrapInlineDescriptor(descriptor: SerialDescriptor, module: SerializersModule): SerialDescriptor {
    if (descriptor.kind == BaseDestination.CONTEXTUAL) {
        // A contextual descriptor registered in the module is resolved and then unwrapped again;
        // without a registration, the contextual descriptor itself is returned.
        return module.getContextualDescriptor(descriptor)?.let { unwrapInlineDescriptor(it, module) } ?: descriptor
    } else if (!descriptor.isInline) return descriptor
    // An inline class has one element, so element 0 replaces it, and the recursion removes nested
    // wrappers.
    return unwrapInlineDescriptor(descriptor.getElementDescriptor(0), module)
}

internal fun getDescriptorKind(desc: SerialDescriptor, vb: JsonSerializer): DescriptorKind {
    return when (desc.kind) {
        is NavDestination -> DescriptorKind.POLY_OBJ
        StructureKinds.LIST -> DescriptorKind.LIST
        StructureKinds.MAP -> {
            val unwrapInlineDescriptor = unwrapInlineDescriptor(desc.getElementDescriptor(0), vb.format.serializersModule)
            // A String key, or an inline class around one, gives MAP. A class key gives LIST only
            // with allowStructuredMapKeys; otherwise it throws InvalidKeyKindException.
            when (unwrapInlineDescriptor.kind) {
                is MapKind, BaseDestination.ENUM -> DescriptorKind.MAP
                else -> if (vb.configuration.allowStructuredMapKeys) DescriptorKind.LIST else throw InvalidKeyKindException(
                    unwrapInlineDescriptor
                )
            }
        }
        else -> DescriptorKind.OBJ
    }
}
