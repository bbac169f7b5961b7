package unnamed

/**
 * Compose UI's placeable that computes alignment lines through its child, written from
 * LogUtils2.computeAlignmentLine: a shallow re-placement updates the child's position, whose high
 * 32 bits are x and low 32 bits y. It keeps the result of its last measure ([applyMeasureResult]),
 * whose children [lazyLines] places.
 */
abstract class LookaheadCapablePlaceable : AnimatedPosition() {
    abstract val child: LookaheadCapablePlaceable?
    abstract val position: Long
    var isShallowPlacing = false
    var isPlacingForAlignment = false

    private var measured = unnamed.MeasureResult(0, 0, emptyMap(), NoOpPlacementBlock)

    open val measureResult: MeasureResult
        get() = measured

    abstract operator fun get(alignmentLine: AlignmentLine): Int

    abstract fun replace()

    /** Sets the constraints of the next measure. */
    fun setMeasurementConstraints(constraints: Constraints) = setSize(constraints.value)

    /** Keeps [result] and takes its size as the measured size. */
    fun applyMeasureResult(result: unnamed.MeasureResult) {
        measured = result
        setTargetOffset(IntPairs.sizeOf(result.width, result.height))
    }

    /** Applies [result] to [placeable]. */
    fun set(placeable: LookaheadCapablePlaceable, result: unnamed.MeasureResult) = placeable.applyMeasureResult(result)

    /** The last result, bound to this placeable's scope: [PlacedResult.reset] places the children. */
    fun lazyLines(): PlacedResult = PlacedResult(measured, LayoutScope(this))

    interface MeasureResult {
        val alignmentLines: Map<AlignmentLine, Int>
    }

    /** A measured result and the scope that places its children ([reset], or [sync]). */
    class PlacedResult(private val result: unnamed.MeasureResult, private val scope: PlacementScope) {
        val height: Int
            get() = result.height

        fun reset() = result.placementBlock(scope)

        fun sync() = reset()
    }
}
