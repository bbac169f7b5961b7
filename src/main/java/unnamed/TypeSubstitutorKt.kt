package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

fun TypeSubstitutor(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    // Pairs each source parameter's type constructor with the target parameter at the same position;
    // captured types are not approximated.
    return TypeConstructorSubstitution.createByConstructorsMap(from.declaredTypeParameters.map { it.typeConstructor }.zip(to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) }).toMap())
}
