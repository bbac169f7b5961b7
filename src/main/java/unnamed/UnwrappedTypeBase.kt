package unnamed

/** A type with its annotations, arguments and nullability, which makes copies of itself. */
abstract class UnwrappedTypeBase : KotlinType() {
    abstract val annotations: List<Annotation>
    abstract val arguments: List<Any?>
    abstract val isMarkedNullable: Boolean

    /** The text of the type's constructor, as toString shows it. */
    abstract fun constructorText(): String

    abstract fun withNullability(nullable: Boolean): UnwrappedTypeBase

    abstract fun withAttributes(attributes: TypeAttributes): UnwrappedTypeBase
}
