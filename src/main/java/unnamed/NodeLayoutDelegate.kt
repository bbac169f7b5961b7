package unnamed

/**
 * How a layout node ([LayoutItem]) measures and lays out: what it is doing ([layoutState]), whether a
 * measure or a layout is pending, and its measure pass with the alignment lines that it reports
 * ([layoutContext]).
 */
class NodeLayoutDelegate {
    var layoutState = LayoutItem.State.Idle

    var measurePending = false

    var layoutPending = false

    val layoutContext = ScreenHostImpl()

    /** A measure pass: the alignment lines it reports ([invalidations]) and the parent node's pass ([owner]). */
    class ScreenHostImpl {
        val invalidations = AlignmentLines()

        var owner: ScreenHostImpl? = null
    }

    /** The alignment lines of a pass; [invalidate] marks them to be worked out again. */
    class AlignmentLines {
        var dirty = false
            private set

        fun invalidate() {
            dirty = true
        }
    }
}
