/*
 * A hook that is called with a Java field and its descriptor. NoOpFieldVisitor ignores every call,
 * for callers that need a visitor without side effects.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FieldDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField as FieldElement

interface FieldVisitor {
    fun visitField(
        field: FieldElement,
        descriptor: FieldDescriptor,
    )

    object NoOpFieldVisitor : FieldVisitor {
        override fun visitField(
            field: FieldElement,
            descriptor: FieldDescriptor,
        ) {}
    }
}
