package unnamed

/**
 * Marks a type descriptor as nullable. Only the name, name set and nullability are its own;
 * everything else comes from the original.
 */
class NullableTypeWrapper(private val original: TypeDescriptor) : TypeDescriptor, StringSetProvider {

    private val nullableName: String
    private val referencedNames: Set<String>

    /**
     * Computed once at construction, so the getters below never recompute them.
     */
    init {
        // For example, an original named "Int" gets the display name "Int?".
        nullableName = original.displayName + "?"
        referencedNames = PackedValue.collectNames(original)
    }

    override val displayName get() = nullableName

    override val names get() = referencedNames

    override val isNullable get() = true

    override fun indexOfName(name: String) = original.indexOfName(name)

    override val kind get() = original.kind

    override val parameterCount get() = original.parameterCount

    override fun getNameAt(index: Int) = original.getNameAt(index)

    override val annotations get() = original.annotations

    override fun getAnnotationsAt(index: Int) = original.getAnnotationsAt(index)

    override fun getArgument(index: Int) = original.getArgument(index)

    override val isInline get() = original.isInline

    override fun isMarkedAt(index: Int) = original.isMarkedAt(index)

    /**
     * Based only on the original, matching equals, which compares only the original.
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
