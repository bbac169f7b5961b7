/*
 * Builds a Java property descriptor from a function: modality, visibility and source come from
 * property, the name from propertyInfo, and the property counts as mutable only when a setter is
 * given.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor

/**
 * Annotations start empty and the kind is always DECLARATION, whatever the inputs.
 */
class PropertyDescriptorImpl(
    ownerDescriptor: ClassDescriptor,
    val property: SimpleFunctionDescriptor,
    val setter: SimpleFunctionDescriptor?,
    val propertyInfo: PropertyDescriptor
) : JavaPropertyDescriptor(
    ownerDescriptor,
    AnnotationsImpl(emptyList()),
    property.modality,
    property.visibility,
    setter != null,
    propertyInfo.name,
    property.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
)
