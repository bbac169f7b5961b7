/*
 * A placement scope that reports fixed values: position as the parent width and entryType as the
 * layout direction.
 */
package unnamed

class IndexedTypeEntry(
    private val position: Int,
    private val entryType: HorizontalDirection,
) : AnimatedPosition.PlacementScope() {
    override fun getParentLayoutDirection(): HorizontalDirection = entryType

    override fun getParentWidth(): Int = position
}
