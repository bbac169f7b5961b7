package unnamed

/** A measured layout: its size, its alignment lines and the block that places its children. */
class MeasureResult(
    val width: Int,
    val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
    val placementBlock: Function1<AnimatedPosition.PlacementScope, Unit>
) : LookaheadCapablePlaceable.MeasureResult
