package unnamed

/** The constructor of an UnwrappedResolvedType; null where the type has no declaration. */
interface ResolvedTypeConstructor {
    fun getDeclarationDescriptor(): Any?
}
