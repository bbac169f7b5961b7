/*
 * Annotations view with a single entry: findAnnotation returns MatchedAnnotation.instance only for
 * the fqName given at construction, and null for any other name. Iteration still yields nothing,
 * and isEmpty is always false.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class SinglePackageFragmentProvider(
    val fqName: FqName
) : Annotations {

    override fun isEmpty(): Boolean = false

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? =
        MatchedAnnotation.instance.takeIf { fqName == this.fqName }

    override fun hasAnnotation(fqName: FqName): Boolean = Annotations.DefaultImpls.hasAnnotation(this, fqName)

    override fun iterator(): MutableIterator<AnnotationDescriptor> =
        java.util.Collections.emptyIterator()
}
