package unnamed

class PlaceAllChildrenBlock(private val placeables: List<Placeable>) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(place: Placeable.PlacementScope) {
        val list = placeables
        val size = list.size

        // Every child is placed, in list order, and none is skipped.
        for (index in 0 until size) {
            place.placeRelative(list[index])
        }
    }
}
