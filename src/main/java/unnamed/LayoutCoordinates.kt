package unnamed

/**
 * A laid-out node's coordinates: its [parent]'s, its [size], and the mapping of positions from other
 * coordinates and from the window into its own; [hitTest] gives a node's bounds in them.
 */
interface LayoutCoordinates {
    val parent: LayoutCoordinates?

    val size: IntSize

    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset

    fun windowToLocal(relativeToWindow: Offset): Offset

    fun hitTest(node: LayoutNode, clipBounds: Boolean): RectF2
}
