package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** The annotation that [SinglePackageFragmentProvider] finds: only its presence matters. */
class MatchedAnnotation private constructor() : AnnotationDescriptor {
    override fun getType(): KotlinType = throw UnsupportedOperationException("Only the annotation's presence matters")

    override fun getFqName(): FqName? = null

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = throw UnsupportedOperationException("Only the annotation's presence matters")

    override fun getSource(): SourceElement = throw UnsupportedOperationException("Only the annotation's presence matters")

    override fun toString(): String = "[MatchedAnnotation]"

    companion object {
        @JvmField
        val instance = MatchedAnnotation()
    }
}
