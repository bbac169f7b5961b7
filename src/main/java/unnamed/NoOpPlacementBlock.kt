/*
 * Placement block that places nothing, used for a layout with no children.
 */
package unnamed

object NoOpPlacementBlock : Function1<AnimatedPosition.PlacementScope, Unit> {
    override fun invoke(place: AnimatedPosition.PlacementScope) {
    }
}
