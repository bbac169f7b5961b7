package unnamed

/** A value parameter of a callable. */
interface ValueParameter {
    val index: Int
    val annotations: List<Annotation>
    val name: Name
    val isCrossinline: Boolean
    val isNoinline: Boolean

    /** The element type when the parameter is a vararg. */
    val varargElementType: KotlinType?
    val source: Any?

    fun declaresDefaultValue(): Boolean
}
