package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Accepts all annotations from [delegate] except those with fq name not satisfying [fqNameFilter].
 */
class FilteredAnnotations(
        val delegate: Annotations,
        fqNameFilter: Function1<FqName, Boolean>
) : Annotations {
    val fqNameFilter: Function1<FqName, Boolean> = fqNameFilter

    /**
     * A name the filter rejects reports absent without consulting delegate.
     */
    override fun hasAnnotation(fqName: FqName): Boolean =
        if (fqNameFilter(fqName))
            delegate.hasAnnotation(fqName)
        else false

    /**
     * A rejected name yields null even when delegate holds that annotation.
     */
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        if (fqNameFilter(fqName))
            delegate.findAnnotation(fqName)
        else null

    // False as soon as one annotation passes the filter.
    override fun isEmpty(): Boolean =
        delegate.none { fqNameFilter(it.fqName ?: return@none false) }

    /**
     * Annotations whose fqName is null are always dropped.
     */
    override fun iterator(): MutableIterator<AnnotationDescriptor> =
        delegate.filterTo(ArrayList()) { fqNameFilter(it.fqName ?: return@filterTo false)  }.iterator()
}
