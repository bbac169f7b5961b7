/*
 * Chains two TypeSubstitution2 instances, applying first and then second. Annotation filtering and
 * top-level approximation pass first's result into second. get returns first's mapping and falls
 * back to second's only when first yields null.
 */
package unnamed

class CompositeTypeEnhancement(
    private val first: TypeSubstitution2,
    private val second: TypeSubstitution2,
): TypeSubstitution2() {
    override fun isEmpty(): Boolean {
        // Reports empty as soon as either part reports empty.
        return first.isEmpty() || second.isEmpty()
    }
    override fun isIdentity(): Boolean {
        return first.isIdentity() || second.isIdentity()
    }
    override fun filterAnnotations(annotations: Annotations): Annotations {
        return second.filterAnnotations(first.filterAnnotations(annotations))
    }

    override fun get(key: KotlinType): TypedConfig?
            = first.get(key) ?: second.get(key)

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
