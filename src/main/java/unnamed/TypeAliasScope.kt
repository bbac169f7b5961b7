package unnamed

class TypeAliasScope(
    val parent: TypeAliasScope?,
    val descriptor: TypeAliasDescriptor,
    val arguments: List<fj6>,
    val substitutionMap: Map<wi6, fj6>,
) {
    object Factory {
        @JvmStatic
        operator fun invoke(
            parent: TypeAliasScope?,
            typeAliasDescriptor: TypeAliasDescriptor,
            arguments: List<fj6>,
        ): TypeAliasScope {
            // Pairs each type parameter with the argument at the same position. zip drops any
            // surplus, so a short argument list leaves later parameters unmapped.
            val substitutionMap = typeAliasDescriptor.typeConstructor.parameters
                .map { typeParameter -> typeParameter.a() }
                .zip(arguments)
                .toMap()
            return TypeAliasScope(
                parent = parent,
                descriptor = typeAliasDescriptor,
                arguments = arguments,
                substitutionMap = substitutionMap,
            )
        }
    }

    /**
     * True if the descriptor is this scope's or any ancestor's.
     */
    fun hasRecursion(descriptor: TypeAliasDescriptor): Boolean {
        return this.descriptor == descriptor || parent?.hasRecursion(descriptor) == true
    }
}
