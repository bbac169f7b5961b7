/*
 * Placement block that places each child of its list, in list order, through the scope's
 * placeRelative.
 */
package unnamed

class PlaceAllChildrenBlock(private val placeables: List<AnimatedPosition>) : Function1<AnimatedPosition.PlacementScope, Unit> {
    override fun invoke(place: AnimatedPosition.PlacementScope) {
        val list = placeables
        val size = list.size

        for (index in 0 until size) {
            place.placeRelative(list[index])
        }
    }
}
