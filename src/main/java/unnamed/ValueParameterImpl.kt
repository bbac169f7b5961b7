package unnamed

/** A value parameter of [containingDeclaration]; [original] is the parameter it was copied from, if any. */
class ValueParameterImpl(
    val containingDeclaration: CallableDescriptor,
    original: ValueParameter?,
    override val index: Int,
    override val annotations: List<Annotation>,
    override val name: Name,
    val type: KotlinType,
    private val declaresDefault: Boolean,
    override val isCrossinline: Boolean,
    override val isNoinline: Boolean,
    override val varargElementType: KotlinType?,
    override val source: Any?
) : ValueParameter {
    val original: ValueParameter = original ?: this

    override fun declaresDefaultValue(): Boolean = declaresDefault
}
