package unnamed

/**
 * Exposes an annotation's type, argument values by name, optional fq name and source.
 */
interface AnnotationDescriptor {

    fun getType(): KotlinType

    fun getAllValueArguments(): Map<Name, ConstantValue<*>>?

    fun getFqName(): FqName?

    fun getSource(): SourceElement
}
