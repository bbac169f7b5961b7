/*
 * Predicate that holds only for members whose kind is DECLARATION and whose containing class has a
 * fully qualified name that the Java-to-Kotlin class map marks as mutable. The cast to
 * ClassDescriptor runs only for declarations, thanks to the short-circuiting &&.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

class IsSpecialClassPredicate(private val provider: JvmBuiltInsCustomizer) : Function1<CallableMemberDescriptor, Boolean> {
    override fun invoke(d: CallableMemberDescriptor): Boolean = d.kind === CallableMemberDescriptor.Kind.DECLARATION &&
            JavaToKotlinClassMap.INSTANCE.isMutable(DescriptorUtils.getFqName(d.containingDeclaration as ClassDescriptor))
}
