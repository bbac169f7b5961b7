package unnamed

/**
 * Represents a descriptor object for a type in Kotlin type system.
 */
interface TypeDescriptor<T> : KDeclarationContainer,
    TypeFacet, TypeCheckable {

    /**
     * Members declared by the described type.
     */
    val members: Collection<TypeMember<T>>

    override val description: String

    override val subtypes: Collection<TypeDescriptor<*>>

    override val name: String

    val parameters: Collection<ReflectiveCallable<*>>

    val bounds: List<TypeDescriptor<out T>>

    override val value: T
    override val isNullable: Boolean
    override val isReified: Boolean

    /**
     * Allows the in operator to test members.
     */
    operator fun contains(member: Any): Boolean
}
