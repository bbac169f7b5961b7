/*
 * Type substitution that replaces each listed type constructor with a star projection of its type
 * parameter and leaves every other constructor unsubstituted.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

class TypeParameterSubstitution(
  parameters: ArrayList<TypeConstructor>,
) : TypeConstructorSubstitution() {
  val parameters: List<TypeConstructor> = parameters

  /**
   * Returns null for constructors that are not in the list. A listed constructor must be declared
   * by a TypeParameterDescriptor, or the cast throws ClassCastException.
   */
  override fun get(key: TypeConstructor): TypeProjection? =
    if (key !in parameters) null else TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
}
