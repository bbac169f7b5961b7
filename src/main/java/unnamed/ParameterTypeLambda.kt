/*
 * Maps a callable descriptor to the type of its value parameter at the held parameter's index; an
 * index past that callable's parameter list throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

internal class ParameterTypeLambda(val parameter: ValueParameter) :
    Lambda<kotlin.reflect.jvm.internal.impl.types.KotlinType>(1),
    UnaryFunction<CallableDescriptor, kotlin.reflect.jvm.internal.impl.types.KotlinType> {
    override fun invoke(it: CallableDescriptor): kotlin.reflect.jvm.internal.impl.types.KotlinType =
        it.valueParameters[parameter.index].type
}
