/*
 * Placement block that places its one child through the scope's placeRelative.
 */
package unnamed

class PlaceSingleChildBlock(private val placeable: AnimatedPosition) : Function1<AnimatedPosition.PlacementScope, Unit> {
    override fun invoke(place: AnimatedPosition.PlacementScope) {
        place.placeRelative(placeable)
    }
}
