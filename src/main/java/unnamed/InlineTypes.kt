package unnamed

val inlineTypes:Set<TypeDescriptor> = setOf(UnsignedIntType.descriptor, UnsignedLongType.descriptor, UnsignedByteType.descriptor, UnsignedShortType.descriptor)

/**
 * True only for inline types among the four unsigned descriptors.
 */
val TypeDescriptor.isInlineSupported:Boolean
      get() = this.isInline && inlineTypes.contains(this)
