/*
 * Collects one annotation's named arguments as a visitor and, in visitEnd, turns them into an
 * annotation descriptor appended to the shared annotations list, unless the owner hides it. Every
 * visitArgument call must come before visitEnd, because the descriptor is built from the arguments
 * map as it stands at that moment.
 */
package unnamed

import java.util.HashMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as TypeTable
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue as ValueBase
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue as ArrayValue

class AnnotationCollector(
    val owner: ClassSource,
    val typeTable: TypeTable,
    val annotationClassId: ClassId2,
    val annotations: MutableList<AnnotationDescriptor>,
    val source: SourceElement
) : ClassSource.Visitor() {

    /**
     * Keyed by argument name, so a repeated name keeps only the last value visited.
     */
    val arguments = HashMap<Name, ValueBase<*>>()

    override fun visitEnd() {
        // For the default category annotation, a class-literal "value" argument naming a hidden
        // class drops the whole annotation, even when the annotation class itself is not hidden.
        if (annotationClassId == TrackingCategories.defaultCategory) {
            val value = arguments[Name.identifier("value")]
            if (value is ArrayValue) {
                val argumentValue = value.value
                if (argumentValue is ArrayValue.Value.NormalClass && owner.isHidden(argumentValue.classId)) {
                    return
                }
            }
        }

        if (owner.isHidden(annotationClassId)) return

        val descriptor = AnnotationDescriptorImpl(typeTable.defaultType, arguments, source)
        annotations.add(descriptor)
    }

    override fun visitArgument(name: Name?, value: ValueBase<*>) {
        // Arguments without a name are silently dropped.
        name?.let { arguments[it] = value }
    }
}
