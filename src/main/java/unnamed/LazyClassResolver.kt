package unnamed

class LazyClassResolver : ResultMapper2{
    /**
     * Must be set before map is called, or the lateinit access throws.
     */
    lateinit var resolver: ClassKeyedStore

    override fun map(d: ClassDescriptorSource): ClassifierDescriptor? = resolver.findClassDescriptor(d)
}
