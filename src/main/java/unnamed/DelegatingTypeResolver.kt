/*
 * Forwards each of the four overridden substitution queries (annotation filtering, type lookup,
 * emptiness and top-level approximation) unchanged to the wrapped delegate, so for these it
 * answers exactly as the delegate does.
 */
package unnamed

class DelegatingTypeResolver(val delegate: TypeSubstitution2) : TypeSubstitution2() {

    override fun filterAnnotations(annotations: Annotations) = delegate.filterAnnotations(annotations)

    override fun get(kotlinType: KotlinType) = delegate.get(kotlinType)

    override fun isEmptySubstitution() = delegate.isEmptySubstitution()

    override fun approximateTopLevel(topLevelType: KotlinType, position: DataSource2) =
        delegate.approximateTopLevel(topLevelType, position)
}
