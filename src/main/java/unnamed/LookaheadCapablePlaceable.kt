package unnamed

/**
 * Compose UI's placeable that computes alignment lines through its child, written from
 * LogUtils2.computeAlignmentLine: a shallow re-placement updates the child's position, whose high
 * 32 bits are x and low 32 bits y.
 */
abstract class LookaheadCapablePlaceable {
    abstract val child: LookaheadCapablePlaceable?
    abstract val measureResult: MeasureResult
    abstract val position: Long
    var isShallowPlacing = false
    var isPlacingForAlignment = false

    abstract operator fun get(alignmentLine: AlignmentLine): Int

    abstract fun replace()

    interface MeasureResult {
        val alignmentLines: Map<AlignmentLine, Int>
    }
}
