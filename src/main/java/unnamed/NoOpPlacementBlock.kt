package unnamed

/**
 * Holds no state; invoking it places nothing.
 */
object NoOpPlacementBlock : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(place: Placeable.PlacementScope) {
    }
}
