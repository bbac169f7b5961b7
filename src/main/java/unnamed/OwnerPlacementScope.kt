package unnamed

/**
 * The placement scope of a layout tree's owner: its children are placed in the root's width, in the
 * owner's layout direction.
 */
internal class OwnerPlacementScope(private val owner: LayoutOwner) : AnimatedPosition.PlacementScope() {
    override fun getParentLayoutDirection(): HorizontalDirection = owner.layoutDirection

    override fun getParentWidth(): Int = (owner.root as? AnimatedPosition)?.width ?: 0
}
