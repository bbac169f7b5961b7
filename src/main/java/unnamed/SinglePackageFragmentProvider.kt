package unnamed

internal class SinglePackageFragmentProvider(
    val fqName: FqName
) : AnnotationsContainer {

    override fun isEmpty(): Boolean = false

    /**
     * The shared instance is returned only for the exact fqName given at construction. Any other
     * name gets null.
     */
    override fun getPackageFragment(fqName: FqName): AnnotationDescriptor? =
        MatchedAnnotation.instance.takeIf { fqName == this.fqName }

    override fun iterator(): Iterator<AnnotationDescriptor> =
        EmptyIteratorHolder.instance
}
