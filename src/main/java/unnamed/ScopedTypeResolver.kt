/*
 * Type substitution that can be switched on or off and wraps substituted types as captured types
 * where needed.
 */
package unnamed

class ScopedTypeResolver(substitution: TypeSubstitution2, val enabled: Boolean): TypeSubstitutionBase(substitution)
{
    override val isEnabled: Boolean
        get() = enabled

    override fun resolveType(type: KotlinType): TypedConfig?
    {
        // A null substitution result stays null; a declaration that is not a TypeDescriptor2 is
        // passed on as null.
        return substitution.substitute(type)?.let {
            CapturedTypeUtils.createCapturedIfNeeded(it, type.constructor.declarationDescriptor as? TypeDescriptor2)
        }

    }
}
