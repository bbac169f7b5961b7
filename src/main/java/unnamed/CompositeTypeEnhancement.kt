package unnamed

class CompositeTypeEnhancement(
    private val first: TypeSubstitution2,
    private val second: TypeSubstitution2,
): TypeSubstitution2() {
    override val isEmpty: Boolean
    get() {
        return first.isEmpty || second.isEmpty
    }
    override val isIdentity: Boolean
    get() {
        return first.isIdentity || second.isIdentity
    }
    /**
     * Applied in sequence: first filters, then second filters first's result.
     */
    override fun filterAnnotations(annotations: Annotations): Annotations {
        return second.filterAnnotations(first.filterAnnotations(annotations))
    }

    /**
     * first wins, and second is consulted only when first returns null.
     */
    override fun getQualifier(key: KotlinType): TypedConfig?
            = first.getQualifier(key) ?: second.getQualifier(key)

    /**
     * second approximates the type that first has already approximated.
     */
    override fun approximateTopLevel(
        topLevelType: KotlinType,
        position: DataSource2
    ): KotlinType
            = second.approximateTopLevel(
        first.approximateTopLevel(topLevelType, position),
        position)

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
