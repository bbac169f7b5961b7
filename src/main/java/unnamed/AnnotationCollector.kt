package unnamed

import java.util.HashMap

class AnnotationCollector(
    val owner: ClassSource,
    val typeTable: TypeTable,
    val annotationClassId: ClassId2,
    val annotations: MutableList<AnnotationDescriptor>,
    val source: SourceElement
) : ClassSource.Visitor() {

    val arguments = HashMap<Name, ValueBase<*>>()

    /**
     * A defaultCategory annotation whose "value" argument is an enum entry of a hidden class is
     * dropped. Any annotation whose own class is hidden is dropped as well.
     */
    override fun visitEnd() {
        if (annotationClassId == TrackingCategories.defaultCategory) {
            val value = arguments[Name.of("value")]
            if (value is ArrayValue) {
                val argumentValue = value.value
                if (argumentValue is ArrayValue.Value.EnumValue && owner.isHidden(argumentValue.literal.enumClassId)) {
                    return
                }
            }
        }

        if (owner.isHidden(annotationClassId)) return

        val descriptor = AnnotationDescriptorImpl(typeTable.defaultType(), arguments, source)
        annotations.add(descriptor)
    }

    /**
     * Unnamed arguments are ignored. A repeated name keeps the last value.
     */
    override fun visitArgument(name: Name?, value: ValueBase<*>) {
        name?.let { arguments[it] = value }
    }
}
