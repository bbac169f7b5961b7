package unnamed

class PlaceSingleChildBlock(private val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(place: Placeable.PlacementScope) {
        // Places exactly one child, as it was measured earlier.
        place.placeRelative(placeable)
    }
}
