/*
 * Provides the shared base for measurable layout nodes: subclasses supply placement state,
 * measurement and alignment line values, and this class turns them into offset-adjusted alignment
 * positions and into size results whose placement runs later through the node's own layoutScope. A
 * companion extension sends invalidation either to a node's own layout context or to the screen
 * host's invalidations.
 */
package unnamed

import unnamed.AlignmentLine as Key2

/**
 * A base node that can be measured and laid out.
 */
abstract class BaseLayoutNode : AnimatedPosition(), LayoutMeasurable {

    @JvmField
    var hasPendingLayout = false
    @JvmField
    var hasPendingDraw = false
    /**
     * One scope per node, handed to every placement block that layout() wraps.
     */
    @JvmField
    val layoutScope = LayoutScope(this)

    abstract val measuredSize: Long

    abstract fun isPlaced(): Boolean
    abstract fun getMeasureResult(): Sized
    abstract fun getDelegate(): BaseLayoutNode

    abstract fun getAlignmentLine(alignmentLine: Key2): Int

    abstract fun invalidateLayout()

    fun getAlignmentOffset(alignmentLine: Key2): Int {
        // Int.MIN_VALUE marks an unknown line, both for an unplaced node and when the subclass has
        // no value for the line.
        if (!isPlaced()) return Int.MIN_VALUE
        val offset = getAlignmentLine(alignmentLine)
        if (offset == Int.MIN_VALUE) {
            return Int.MIN_VALUE
        }
        // The low 32 bits of the packed offset hold the vertical position.
        return offset + (currentOffset and 0xffffffffL).toInt()
    }

    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<Key2, Int>,
        placementBlock: (AnimatedPosition.PlacementScope) -> Unit
    ): Sized {
        // Masking out the low 24 bits leaves any higher bit, including the sign bit, so 16777216
        // or -1 fails while 0 to 16777215 passes.
        if ((width and 0x00ffffff.inv()) != 0 || (height and 0x00ffffff.inv()) != 0) {
            throw IllegalStateException("Size($width x $height) is out of range. " +
                    "Each dimension must be between 0 and 16777215.")
        }

        // The placement block is not run here; it runs each time reset() is called on the returned
        // result.
        return object : Sized {
            override fun getCount(): Int = width

            override fun getHeight(): Int = height

            override fun getIndexMap(): Map<Key2, Int> = alignmentLines

            override fun reset() {
                placementBlock(layoutScope)
            }
        }
    }

    companion object {
        /**
         * Invalidates the alignment lines of this node's owner, or those of its parent host when
         * the parent shares the same owner.
         */
        @JvmStatic
        fun LayoutNode.invalidateAncestors() {
            val parentOwner = parent?.owner
            // A node with no parent gets null here, which differs from its owner, so it takes the
            // first branch.
            if (parentOwner != owner) {
                owner.nodeHolder.layoutContext.invalidations.invalidate()
            } else {
                val screenHost = owner.nodeHolder.layoutContext.owner
                if (screenHost != null) {
                    (screenHost as NodeLayoutDelegate.ScreenHostImpl).invalidations?.invalidate()
                }
            }
        }
    }
}
