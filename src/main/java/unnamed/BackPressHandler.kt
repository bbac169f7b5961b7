/*
 * Adds a read-only isHandled flag to the AnnotationDescriptor contract.
 */
package unnamed

interface BackPressHandler : AnnotationDescriptor {
    val isHandled : Boolean
}
