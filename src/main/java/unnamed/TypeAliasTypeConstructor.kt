/*
 * Type constructor for a type alias descriptor. Supertypes come from the alias's underlying type,
 * parameters are read reflectively from the descriptor, and built-ins come from the descriptor.
 * Refinement returns this constructor unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class TypeAliasTypeConstructor(val descriptor: TypeAliasDescriptor) : TypeConstructor {
    /**
     * Throws ClassCastException unless descriptor is an AbstractTypeAliasDescriptor. The same applies
     * to parameters.
     */
    override fun getSupertypes(): Collection<KotlinType> =
        (descriptor as AbstractTypeAliasDescriptor).underlyingType.constructor.supertypes

    override fun getDeclarationDescriptor(): ClassifierDescriptor = descriptor

    /**
     * A type alias always reports itself as denotable.
     */
    override fun isDenotable(): Boolean = true

    // The descriptor's type constructor parameters are protected in kotlin-reflect: reached
    // through the method itself.
    @Suppress("UNCHECKED_CAST")
    override fun getParameters(): List<TypeParameterDescriptor> {
        // The lookup runs on every call, and getDeclaredMethod throws NoSuchMethodException if no
        // such method is declared.
        val parameters = AbstractTypeAliasDescriptor::class.java.getDeclaredMethod("getTypeConstructorTypeParameters")
        // Must be set before invoke, or calling the non-public method throws
        // IllegalAccessException.
        parameters.isAccessible = true
        // The cast to a list is unchecked, so a wrong element type fails only when an element is
        // used.
        return parameters.invoke(descriptor as AbstractTypeAliasDescriptor) as List<TypeParameterDescriptor>
    }

    override fun getBuiltIns(): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(descriptor)

    /**
     * Returning this means refinement never gives a different constructor.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeConstructor = this

    override fun toString(): String {
        // For an alias named Foo this prints [typealias Foo].
        return "[typealias ${descriptor.name.asString()}]"
    }

}
