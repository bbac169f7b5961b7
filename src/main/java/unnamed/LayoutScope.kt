package unnamed

/** The scope in which [parent] places its children: in its width, left to right. */
class LayoutScope(private val parent: AnimatedPosition) : AnimatedPosition.PlacementScope() {
    override fun getParentLayoutDirection(): HorizontalDirection = HorizontalDirection.Ltr

    override fun getParentWidth(): Int = parent.width
}

/** What measures a layout: its [layout] makes the result of the given size, lines and placement. */
interface LayoutMeasurable {
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: (AnimatedPosition.PlacementScope) -> Unit
    ): Sized
}
