/*
 * Describes one annotation through its type, its named constant arguments, its qualified name and
 * its source element.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

interface AnnotationDescriptor {

    fun getType(): KotlinType

    fun getAllValueArguments(): Map<Name, ConstantValue<*>>?

    fun getFqName(): FqName?

    fun getSource(): SourceElement
}
