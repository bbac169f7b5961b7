package unnamed

interface TypeParameterMapper {
    /**
     * A null result means the parameter was not resolved.
     */
    fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): ResolvedTypeParameter?

    // Resolves no type parameter at all
    object Empty : TypeParameterMapper {
        override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameter): ResolvedTypeParameter? = null
    }
}
