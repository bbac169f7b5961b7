package unnamed

/** The receiver of a measure policy: makes the measured layout's result. */
interface MeasureScope {
    fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: Function1<AnimatedPosition.PlacementScope, Unit>
    ): MeasureResult = MeasureResult(width, height, alignmentLines, placementBlock)
}
