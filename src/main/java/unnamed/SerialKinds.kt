package unnamed

/**
 * For a contextual kind, falls back to the given descriptor when no serializer resolves.
 */
internal fun unwrapInlineDescriptor(descriptor: SerialDescriptor, module: AbstractTaggedEncoder): SerialDescriptor {
    if (descriptor.kind == BaseDestination.Contextual) {
        return unwrapDescriptor(descriptor)?.let {
            module.lookupSerializer(it, EmptyArgumentList)
        }?.let { unwrapInlineDescriptor(it.descriptor, module) } ?: descriptor
    } else if (!descriptor.isInline) return descriptor
    // An inline descriptor wraps exactly one element, at index 0.
    return unwrapInlineDescriptor(descriptor.getElementDescriptor(0), module)
}

internal fun getDescriptorKind(desc: SerialDescriptor, vb: JsonSerializer): DescriptorKind {
    return when (desc.kind) {
        is NavDestination -> DescriptorKind.POLY_OBJ
        StructureKinds.LIST -> DescriptorKind.LIST
        StructureKinds.MAP -> {
            // Element 0 is the key. Other key kinds are written as a list only if structured map
            // keys are allowed, and otherwise throw.
            val unwrapInlineDescriptor = unwrapInlineDescriptor(desc.getElementDescriptor(0), vb.module)
            when (unwrapInlineDescriptor.kind) {
                is MapKind, BaseDestination.Enumerated -> DescriptorKind.MAP
                else -> if (vb.config.allowStructuredMapKeys) DescriptorKind.LIST else throw MultiInstanceInvalidator.invalidKeyFor(
                    unwrapInlineDescriptor
                )
            }
        }
        else -> DescriptorKind.OBJ
    }
}
