package unnamed

class LazyDescriptor(initializer: NoArgFunction<TypeDescriptor>) : TypeDescriptor {
    /**
     * initializer runs at most once, on first use of original, so the wrapped descriptor may be
     * built later.
     */
    val delegate: Lazy<TypeDescriptor> = lazy(initializer)

    val original: TypeDescriptor
        get() = delegate.value

    override val serialName: String
        get() = original.serialName

    /**
     * isNullable, isInline and getAnnotations return fixed values, so calling them never runs
     * initializer.
     */
    override fun isNullable(): Boolean {
        return false
    }

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun kind(): BaseDestination = original.kind()
    override fun elementsCount() = original.elementsCount()
    override fun getElementName(value: Int): String = original.getElementName(value)
    override fun getAnnotations(): List<Annotation> = emptyList()
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isInline(): Boolean = false
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
