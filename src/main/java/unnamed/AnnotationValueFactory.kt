/*
 * Extends an annotation loader with two lookups that turn a protobuf annotation, its name resolver
 * and a KotlinType into a value of type C.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as ProtoAnnotation
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader

interface AnnotationValueFactory<A : Any, C : Any> : AnnotationLoader<A> {
    fun loadClassValue(annotation: ProtoAnnotation, nameResolver: NameResolver, type: KotlinType): C

    fun loadEnumValue(annotation: ProtoAnnotation, nameResolver: NameResolver, type: KotlinType): C
}
