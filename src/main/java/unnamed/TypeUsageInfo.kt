package unnamed

/**
 * Contains information about [types] and how they are used.
 *
 * @property howThisTypeIsUsed [TypeUsage] describing how types in [types] are used in [owner].
 * @property types A set of [TypeDescriptor]s.
 * @property owner Owner in whose context the types are used.
 */
public open class TypeUsageInfo(
    /**
     * [TypeUsage] describing how types in [types] are used in [owner].
     */
    public open val howThisTypeIsUsed: TypeUsage,
    /**
     * A set of [TypeDescriptor]s.
     */
    public open val types: Set<TypeDescriptor>?,
    /**
     * Owner in whose context the types are used.
     */
    public open val owner: TypeParseOwner?
) {
    /**
     * Returns a new instance and leaves this one unchanged. A null type set becomes a one-element
     * set, and a type already present leaves the set as it was.
     */
    public open fun withType(typeDescriptor: TypeDescriptor): TypeUsageInfo {
        val currentTypes = types
        return TypeUsageInfo(
            howThisTypeIsUsed,
            if (currentTypes != null) currentTypes + typeDescriptor else setOf(typeDescriptor),
            owner
        )
    }

    /**
     * Computed as usage * 31 + types. The owner is not included, so infos that differ only by
     * owner hash the same.
     */
    public override fun hashCode(): Int {
        var result = howThisTypeIsUsed.hashCode()
        result *= 31
        result += types.hashCode()
        return result
    }
}
