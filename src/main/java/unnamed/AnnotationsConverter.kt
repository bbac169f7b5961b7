/*
 * Stateless converter: empty annotations yield the shared TypeAttributes.EMPTY, otherwise they are
 * wrapped in an AnnotationsTypeAttribute and passed to TypeAttributes.create.
 */
package unnamed

/** Wraps non-empty [Annotations] into [TypeAttributes]. */
object AnnotationsConverter : AnnotationConverter {
    override fun convert(annotations: Annotations): TypeAttributes =
        if (annotations.isEmpty()) {
            TypeAttributes.EMPTY
        } else {
            TypeAttributes.create(CommonUtils3.singletonListOf(AnnotationsTypeAttribute(annotations)))
        }
}
