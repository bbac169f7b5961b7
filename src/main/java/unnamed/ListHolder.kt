/*
 * Wraps a list of AnnotationConverter items in a single read-only property.
 */
package unnamed

class ListHolder(val items: List<AnnotationConverter>)
