/*
 * Single-method functional interface that turns Annotations into TypeAttributes.
 */
package unnamed

fun interface AnnotationConverter {
    fun convert(annotations: Annotations): TypeAttributes
}
