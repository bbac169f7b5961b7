/*
 * Presents several annotation sets as one, in list order. findAnnotation returns the first
 * delegate's match, so earlier sets shadow later ones; hasAnnotation is true if any set has it.
 * Iteration concatenates all sets, and an empty list counts as empty.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import kotlin.reflect.jvm.internal.impl.name.FqName

class CompositeAnnotations(private val delegates: List<AnnotationSet>) : AnnotationSet {
    constructor(vararg annotations: AnnotationSet) : this(annotations.toList())

    override fun findAnnotation(fqName: FqName) =
        delegates.asSequence().mapNotNull { it.findAnnotation(fqName) }.firstOrNull()

    override fun isEmpty() = delegates.all(AnnotationSet::isEmpty)

    // The jar's interface is a Java one, so its iterator is typed mutable; this one removes nothing.
    override fun iterator() =
        delegates.asSequence().flatMap { it.asSequence() }.iterator() as MutableIterator<AnnotationDescriptor>

    override fun hasAnnotation(fqName: FqName) = delegates.any { it.hasAnnotation(fqName) }
}
