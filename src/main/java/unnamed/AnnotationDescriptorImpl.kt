package unnamed

class AnnotationDescriptorImpl(
    private val moduleDescriptor: KotlinBuiltIns,
    override val fqName: FqName,
    override val allValueArguments: Map<Name, ConstantValue<*>>
) : AnnotationDescriptor {
    /**
     * Resolved on first access. PUBLICATION lets racing threads compute it and keeps the first
     * result.
     */
    override val type: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        moduleDescriptor.getBuiltInClassByFqName(fqName).defaultType
    }

    override val source: SourceElement
        get() = SourceElement.NO_SOURCE
}
