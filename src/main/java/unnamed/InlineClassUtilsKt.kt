/*
 * Descriptor helpers for kotlin-reflect's internal model that detect inline classes and their
 * single underlying property. Class-level checks use valueClassRepresentation. Type-level checks
 * first resolve the type constructor's declaration descriptor. The property check compares names
 * with the containing class's inline representation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

private val jvmInlineAnnotation = ClassId.topLevel(FqName("kotlin.jvm.JvmInline"))

/**
 * True only for a property getter whose property is the underlying property of its inline class;
 * setters and all other callables give false.
 */
fun CallableDescriptor.isInlineClassProperty(): Boolean {
    if (this is PropertyGetterDescriptor) {
        val property = correspondingProperty
        if (property.isUnderlyingProperty()) return true
    }
    return false
}

/**
 * Only classes whose representation is InlineClassRepresentation qualify, so multi-field value
 * classes and non-class declarations give false.
 */
fun DeclarationDescriptor.isInlineClassDescriptor(): Boolean {
    if (this !is ClassDescriptor) return false
    return valueClassRepresentation is InlineClassRepresentation
}

/**
 * A type whose constructor has no declaration descriptor counts as not inline.
 */
fun KotlinType.isInlineClassType(): Boolean = constructor.declarationDescriptor?.isInlineClassDescriptor() ?: false

/**
 * Null when the class is not a ClassDescriptor or its value class representation is not an inline
 * class's.
 */
fun KotlinType.getUnderlyingType(): SimpleType? = ((constructor.declarationDescriptor as? ClassDescriptor)?.valueClassRepresentation as? InlineClassRepresentation<SimpleType>)?.underlyingType

/**
 * Underlying only when the extension receiver is null and the name equals the underlying property
 * name of the containing class's inline class representation.
 */
fun VariableDescriptor.isUnderlyingProperty(): Boolean {
    return extensionReceiverParameter == null &&
            ((containingDeclaration as? ClassDescriptor)?.valueClassRepresentation as? InlineClassRepresentation<SimpleType>)?.underlyingPropertyName == this.getName()
}

/**
 * Also accepts multi-field value classes, which isInlineClassDescriptor alone rejects.
 */
@Suppress("unused")
fun DeclarationDescriptor.isInlineOrValueDescriptor(): Boolean =
        isInlineClassDescriptor() || (this is ClassDescriptor && this.valueClassRepresentation is MultiFieldValueClassRepresentation)
