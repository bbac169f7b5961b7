/*
 * Gets the value parameter at a fixed index of a callable descriptor when invoked; an index out of
 * range throws at that point.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as MemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

class ValueParameterGetter(private val descriptor: MemberDescriptor, private val index: Int) : Function0<ValueParameterDescriptor> {
    override fun invoke(): ValueParameterDescriptor = descriptor.valueParameters[index]
}
