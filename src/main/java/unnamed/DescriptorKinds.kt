package unnamed

/** Tests on the kinds of descriptors. */
object DescriptorKinds {
    @JvmStatic
    fun isKind(descriptor: ClassifierDescriptor?, kind: ClassKind): Boolean =
        descriptor is ClassDescriptor && descriptor.kind == kind
}
