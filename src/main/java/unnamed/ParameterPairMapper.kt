package unnamed

/**
 * Pairs each type parameter of the entry's type constructor with the matching type argument
 * and returns one entry per pair. Returns `null` when the entry has no type, the type has no
 * constructor, or the type is skipped as a raw type.
 */
class ParameterPairMapper(
    val owner: OwnerHolder<Any?>
) : (OwnerHolder.Entry) -> List<OwnerHolder.Entry>? {
    /**
     * The raw-type check runs before the null check, so with skipRawTypes set, any type that
     * converts to a raw type returns null even though a constructor exists.
     */
    override fun invoke(value: OwnerHolder.Entry): List<OwnerHolder.Entry>? {
        val member = value.type
        if (owner.skipRawTypes) {
            val rawType = member?.let { TypeOperations.Defaults.toFlexible(it) }
                ?.let { TypeOperations.Defaults.toRaw(it) }
            if (rawType != null) {
                return null
            }
        }
        if (member == null) {
            return null
        }
        val constructor = TypeSystem.typeConstructorOf(member) ?: return null
        // zip stops at the shorter list, so unmatched parameters or arguments are dropped without
        // an error.
        return TypeOperations.Defaults.parametersOf(constructor)
            .zip(TypeOperations.Defaults.argumentsOf(member)) { parameter, argument ->
                if (TypeOperations.Defaults.isStar(argument)) {
                    // A star projection has no type, so the entry keeps its own qualifiers
                    // unchanged.
                    OwnerHolder.Entry(null, value.qualifiers, parameter)
                } else {
                    val argumentType = TypeOperations.Defaults.typeOf(argument)
                    OwnerHolder.Entry(
                        argumentType,
                        owner.qualifierResolver.merge(value.qualifiers, argumentType.annotations),
                        parameter
                    )
                }
            }
    }
}
