/*
 * Predicate that is true only when the ModelElement is a MarkerInterface.
 */
package unnamed

object TypeCheckFunction : Function1<ModelElement, Boolean> {
    override fun invoke(element: ModelElement): Boolean {
        return element is MarkerInterface
    }
}
