package unnamed

/** The built-in types of a module. */
interface BuiltIns {
    /** The element type of the given array type. */
    fun substitute(arrayType: KotlinType): KotlinType
}
