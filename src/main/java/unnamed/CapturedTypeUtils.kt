/*
 * Wraps type projections as captured types when their variance differs from the parameter's, and
 * applies this wrapping across a substitution.
 */
package unnamed

object CapturedTypeUtils {
    @JvmStatic
    fun createCapturedIfNeeded(projection: TypedConfig, argument: TypeDescriptor2?): TypedConfig {
        // With no parameter, or an invariant projection, there is nothing to capture and the
        // projection is returned unchanged.
        if (argument == null || projection.getData() == DataSource2.INVARIANT) {
            return projection
        }

        // When the variances match, only the type is kept; if isEnabled, that type is computed
        // lazily without locking.
        if (argument.getVariance() == projection.getData()) {
            return if (projection.isEnabled()) {
                val lazyType = NoLazyModuleHolder(LockStrategy.NO_LOCKS) { projection.getType() }
                TypeProjection2(lazyType)
            } else {
                TypeProjection2(projection.getType())
            }
        }

        // Otherwise the projection is wrapped in a captured type whose constructor holds the same
        // projection.
        val capturedConstructor = CapturedTypeConstructorImpl(projection)
        return TypeProjection2(CapturedTypeImpl(projection, capturedConstructor, false, TypeAttributes.EMPTY))
    }

    @JvmStatic
    fun substituteCaptured(substitution: TypeSubstitution2): TypeSubstitution2 {
        if (substitution is IndexedParametersSubstitution) {
            // zip pairs arguments with parameters by position, so entries beyond the shorter list
            // are dropped.
            return IndexedParametersSubstitution(substitution.parameters, substitution.arguments.zip(substitution.parameters).map{ (typedConfig, typeDescriptor2) ->
                createCapturedIfNeeded(typedConfig, typeDescriptor2) // handle captured types inside arguments
            }.toTypedArray(), true)
        }

        // Substitutions that are not indexed are wrapped in ScopedTypeResolver instead of being
        // rebuilt.
        return ScopedTypeResolver(substitution, true)
    }
}
