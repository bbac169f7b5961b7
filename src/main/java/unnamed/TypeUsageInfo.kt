package unnamed

/**
 * Contains information about [visitedTypeParameters] and how they are used.
 *
 * @property howThisTypeIsUsed [TypeUsage] describing how types in [visitedTypeParameters] are used in [defaultType].
 * @property visitedTypeParameters A set of [TypeDescriptor2]s.
 * @property defaultType Owner in whose context the types are used.
 */
public open class TypeUsageInfo(
    /**
     * [TypeUsage] describing how types in [visitedTypeParameters] are used in [defaultType].
     */
    public open val howThisTypeIsUsed: TypeUsage,
    /**
     * A set of [TypeDescriptor2]s.
     */
    public open val visitedTypeParameters: Set<TypeDescriptor2>?,
    /**
     * Owner in whose context the types are used.
     */
    public open val defaultType: AbstractAnnotatedType?
) {
    /**
     * Returns a new instance and leaves this one unchanged. A null type set becomes a one-element
     * set, and a type already present leaves the set as it was.
     */
    public open fun withType(typeDescriptor: TypeDescriptor2): TypeUsageInfo {
        val currentTypes = visitedTypeParameters
        return TypeUsageInfo(
            howThisTypeIsUsed,
            if (currentTypes != null) currentTypes + typeDescriptor else setOf(typeDescriptor),
            defaultType
        )
    }

    /**
     * Computed as usage * 31 + visitedTypeParameters. The defaultType is not included, so infos that
     * differ only by defaultType hash the same.
     */
    public override fun hashCode(): Int {
        var result = howThisTypeIsUsed.hashCode()
        result *= 31
        result += visitedTypeParameters.hashCode()
        return result
    }
}
