package unnamed

/**
 * The lookahead pass of a coordinator ([layoutNode]), and what a chain node's coordinator is: it measures
 * through the coordinator's policy, keeps the alignment lines that it works out ([alignmentLines]) and is
 * placed at its own [position]. Its chain node ([tail]) is the coordinator's; the pass that it wraps
 * ([wrapped]) is that of the coordinator inside. [invalidate] marks its drawing for a redraw.
 */
abstract class NodeCoordinator(val layoutNode: LayoutNode) : LookaheadCapablePlaceable(), MeasureScope, Measurable {
    open val tail: Element.NodeLink
        get() = layoutNode.tail()

    val wrapped: NodeCoordinator?
        get() = layoutNode.wrapped?.getMeasurePass()

    var isValid: Boolean = true
        private set

    val alignmentLines = HashMap<AlignmentLine, Int>()

    override var position: Long = Offsets.ZERO

    val coordinates: NodeCoordinates by lazy { NodeCoordinates(this) }

    /** The layout node, which tells whether the pass is placed and attached. */
    val installHelper: LayoutItem
        get() = layoutNode.layoutNode

    override val child: LookaheadCapablePlaceable?
        get() = wrapped

    fun invalidate() {
        isValid = false
    }

    open fun getAlignmentLine(line: AlignmentLine): Int = LogUtils2.computeAlignmentLine(this, line)

    override fun get(alignmentLine: AlignmentLine): Int = getAlignmentLine(alignmentLine)

    abstract fun measure(constraints: Constraints): Placeable

    override fun schedule(constraints: Long): AnimatedPosition = measure(Constraints(constraints))

    /** Takes the new place; unless only the position is asked for, places the children again. */
    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((BiometricNavigationDirection) -> Unit)?) {
        this.position = position
        if (!isShallowPlacing) lazyLines().reset()
    }

    override fun replace() = placeAt(position, 0f, null)

    /** This pass's position in [ancestor]'s, through the passes outside it. */
    fun positionIn(ancestor: NodeCoordinator): IntOffset {
        var aggregated = IntOffset(0, 0)
        var current = this
        while (current !== ancestor) {
            aggregated += IntOffset(current.position)
            current = checkNotNull(current.layoutNode.wrappedBy?.getMeasurePass()) { "$ancestor does not hold $this" }
        }
        return aggregated
    }
}

/** The outermost lookahead pass around [coordinator]. */
fun findRootCoordinator(coordinator: NodeCoordinator): NodeCoordinator {
    var root = coordinator
    while (true) {
        root = root.layoutNode.wrappedBy?.getMeasurePass() ?: return root
    }
}

/** The root coordinator of a pass, in whose coordinates a pass's bounds are given. */
object MessageParser {
    fun rootOf(coordinator: NodeCoordinator): LayoutNode {
        var root = coordinator.layoutNode
        while (true) {
            root = root.wrappedBy ?: return root
        }
    }
}
