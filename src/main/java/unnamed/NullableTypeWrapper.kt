/*
 * Wraps a serial descriptor to describe its nullable form. The serial name gains a trailing
 * question mark, and isNullable is always true. Kind, elements, annotations and inline status all
 * come straight from the wrapped descriptor. Names collected from the original once, at
 * construction, are what getNames returns.
 */
package unnamed

class NullableTypeWrapper(val original: SerialDescriptor) : SerialDescriptor, StringSetProvider {

    private val nullableName: String
    private val referencedNames: Set<String>

    init {
        nullableName = original.serialName + "?"
        referencedNames = PackedValue.collectNames(original)
    }

    override val serialName get() = nullableName

    override fun getNames() = referencedNames

    override val isNullable get() = true

    override fun getElementIndex(name: String) = original.getElementIndex(name)

    override val kind get() = original.kind

    override val elementsCount get() = original.elementsCount

    override fun getElementName(index: Int) = original.getElementName(index)

    override val annotations get() = original.annotations

    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)

    override val isInline get() = original.isInline

    override fun isElementOptional(index: Int) = original.isElementOptional(index)

    /**
     * Equality depends only on the wrapped descriptor, so the hash is derived from it alone. This
     * keeps the hashes of equal wrappers equal.
     */
    override fun hashCode() = 31 * original.hashCode()

    override fun toString() = "${original}?"

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is NullableTypeWrapper -> return false
            original != other.original -> return false
        }
        return true
    }
}
