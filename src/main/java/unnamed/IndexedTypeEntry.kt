package unnamed

/**
 * position is reported as parentWidth and entryType as parentLayoutDirection, both fixed.
 */
class IndexedTypeEntry(
    private val position: Int,
    private val entryType: LayoutDirection,
) : AnimatedPosition.PlacementScope() {
    override val parentLayoutDirection: LayoutDirection
        get() = entryType
    override val parentWidth: Int
        get() = position
}
