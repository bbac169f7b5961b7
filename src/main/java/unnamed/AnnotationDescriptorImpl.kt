/*
 * Describes an annotation by its fully qualified name and constant arguments, with no source
 * element, and resolves its type from the built-ins object only when the type is first requested.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class AnnotationDescriptorImpl(
    private val moduleDescriptor: KotlinBuiltIns,
    private val fqName: FqName,
    private val allValueArguments: Map<Name, ConstantValue<*>>
) : AnnotationDescriptor {
    override fun getFqName(): FqName = fqName

    override fun getAllValueArguments(): Map<Name, ConstantValue<*>> = allValueArguments

    /**
     * Under PUBLICATION, threads that race may each run the lookup, but all of them see the first
     * stored result.
     */
    private val builtInType: KotlinType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        moduleDescriptor.getBuiltInClassByFqName(fqName).defaultType
    }

    override fun getType(): KotlinType = builtInType

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE
}
