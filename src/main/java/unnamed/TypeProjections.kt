package unnamed

/**
 * Holds the in and out projections resolved for one type parameter.
 */
class TypeProjections(
        val typeParameter: TypeDescriptor,
        val inProjection: ResolvedType,
        val outProjection: ResolvedType
)
