package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * A coordinator of a layout node ([layoutNode], read as [node] and [owner] too): it measures, places and
 * draws a part of the node's modifier chain, up to the chain node it ends with ([getCoordinator], its
 * [tail]), around the coordinator inside it ([wrapped]); the one outside it ([wrappedBy]) is its [parent].
 * Its lookahead pass, where the node has one, is [getMeasurePass]. Positions map through the
 * coordinators' own positions (relative to the one outside), from the root down.
 */
abstract class LayoutNode(val layoutNode: LayoutItem) : LookaheadCapablePlaceable(), MeasureScope, Measurable {
    var wrapped: LayoutNode? = null

    var wrappedBy: LayoutNode? = null

    override var position: Long = Offsets.ZERO

    private var zIndex = 0f

    private var layerBlock: ((GraphicsLayerScope) -> Unit)? = null

    val node: LayoutItem
        get() = layoutNode

    val owner: LayoutItem
        get() = layoutNode

    val parent: LayoutNode?
        get() = wrappedBy

    override val child: LookaheadCapablePlaceable?
        get() = wrapped

    val isRoot: Boolean
        get() = wrappedBy == null

    abstract fun getCoordinator(): LayoutCoordinator

    fun tail(): Element.NodeLink = getCoordinator()

    /** Makes the lookahead pass, where the coordinator has none yet. */
    open fun ensureMeasurePass() {}

    open fun getMeasurePass(): NodeCoordinator? = null

    fun nodeCoordinator(): NodeCoordinator? = getMeasurePass()

    abstract fun getAlignmentLine(line: AlignmentLine): Int

    override fun get(alignmentLine: AlignmentLine): Int = getAlignmentLine(alignmentLine)

    abstract fun measure(constraints: Constraints): Placeable

    override fun schedule(constraints: Long): AnimatedPosition = measure(Constraints(constraints))

    internal open fun draw(canvas: Canvas) {
        wrapped?.draw(canvas)
    }

    /** Outlines the coordinator's bounds, half a pixel inside them. */
    internal fun drawBorder(canvas: Canvas, paint: PaintHolder) {
        canvas.drawRoundRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, paint)
    }

    /**
     * Takes the new place, depth and layer block; a move tells the alignment lines that read positions
     * ([BaseLayoutNode.invalidateAncestors]).
     */
    fun placeAtInternal(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
        this.zIndex = zIndex
        this.layerBlock = layerBlock
        if (this.position != position) {
            this.position = position
            BaseLayoutNode.run { invalidateAncestors() }
        }
    }

    override fun replace() = placeAt(position, zIndex, layerBlock)

    /** The layout node is placed once one of its coordinators is. */
    open fun onPlaced() {
        layoutNode.isPlaced = true
    }

    /** Coordinates read while placing: the node is told of its position after this layout. */
    fun onCoordinatesUsed() {
        layoutNode.positionDispatchPending = true
    }

    /** The nearest coordinator that holds both this one and [other]; they must be in one hierarchy. */
    fun findCommonAncestor(other: LayoutNode): LayoutNode {
        val ancestors = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<LayoutNode, Boolean>())
        var current: LayoutNode? = this
        while (current != null) {
            ancestors.add(current)
            current = current.wrappedBy
        }
        current = other
        while (current != null) {
            if (current in ancestors) return current
            current = current.wrappedBy
        }
        throw IllegalArgumentException("$this and $other are not in the same hierarchy")
    }

    private fun positionInRoot(): Offset {
        var x = 0f
        var y = 0f
        var current: LayoutNode? = this
        while (current != null) {
            x += (current.position shr 32).toInt()
            y += current.position.toInt()
            current = current.wrappedBy
        }
        return offsetOf(x, y)
    }

    /** A position in [sourceCoordinates] (those of a pass, or others, which map it unchanged) in these coordinates. */
    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset): Offset =
        if (sourceCoordinates is NodeCoordinates) {
            localPositionOf(sourceCoordinates.coordinator.layoutNode, relativeToSource)
        } else {
            relativeToSource
        }

    /** A position in [source]'s coordinates in these. */
    fun localPositionOf(source: LayoutNode, relativeToSource: Offset): Offset {
        val from = source.positionInRoot()
        val to = positionInRoot()
        return offsetOf(relativeToSource.x + from.x - to.x, relativeToSource.y + from.y - to.y)
    }

    fun windowToLocal(relativeToWindow: Offset): Offset {
        val origin = positionInRoot()
        return offsetOf(relativeToWindow.x - origin.x, relativeToWindow.y - origin.y)
    }

    /** The bounds of [node] in these coordinates, clipped to this coordinator's when [clipBounds]. */
    fun hitTest(node: LayoutNode, clipBounds: Boolean): RectF2 {
        val origin = localPositionOf(node, Offset.Zero)
        val bounds = FloatRect(origin.x, origin.y, origin.x + node.width, origin.y + node.height)
        if (!clipBounds) return bounds
        return FloatRect(
            max(bounds.left, 0f), max(bounds.top, 0f),
            min(bounds.right, width.toFloat()), min(bounds.bottom, height.toFloat())
        )
    }

    /**
     * Goes on with [source]'s pass into the coordinator inside, at [position] (a packed offset in these
     * coordinates) if it falls inside that coordinator: through its nodes of the source's kind
     * ([DeferredLayoutAction]), then further in.
     */
    fun placeNode(source: NodeSource, position: Long, constraints: Constraints, performPlace: Boolean, minHeightOnly: Boolean) {
        val inner = wrapped ?: return
        val x = Offset.getX(position) - (inner.position shr 32).toInt()
        val y = Offset.getY(position) - inner.position.toInt()
        if (x < 0f || y < 0f || x >= inner.width || y >= inner.height) return
        val local = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val head = ModifierNodes.findNodeOfKind(tail(), source.kind())
        if (head == null) {
            inner.placeNode(source, local, constraints, performPlace, minHeightOnly)
        } else {
            constraints.measureChild(head, 0f, minHeightOnly, DeferredLayoutAction(inner, head, source, local, constraints, performPlace, minHeightOnly, 0f))
        }
    }

    /** What a pass through the coordinators is for: the kind of chain node it visits. */
    interface NodeSource {
        fun kind(): Int
    }

    /** The bounds of [coordinator]'s coordinator in these coordinates. */
    fun boundsOf(coordinator: NodeCoordinator, clipBounds: Boolean): RectF2 = hitTest(coordinator.layoutNode, clipBounds)
}
