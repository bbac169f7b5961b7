package unnamed

/** Extra information attached to a type, such as its annotations. */
class TypeAttributes private constructor(val attributes: List<TypeAttribute>) {
    companion object {
        @JvmField
        val EMPTY = TypeAttributes(emptyList())

        /** No attributes give the shared EMPTY. */
        @JvmStatic
        fun create(attributes: List<TypeAttribute>): TypeAttributes =
            if (attributes.isEmpty()) EMPTY else TypeAttributes(attributes)
    }
}
