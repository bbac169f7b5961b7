/*
 * A layout node that measures its wrapped child through a measure policy and can draw its bounds.
 * An optional inner measure pass measures against the wrapped node's own pass, caches alignment
 * lines and records its constraints in the outer node. The outer node reads alignment lines from
 * that pass when it exists. The pass is created at construction when the wrapper has container
 * info, otherwise only by ensureMeasurePass.
 */
package unnamed

import android.graphics.Paint

internal class PaintedLayoutNode(
    layoutNodeWrapper: LayoutNodeWrapper, initialMeasurePolicy: MeasurePolicy
) : LayoutNode(layoutNodeWrapper) {
    private var measurePolicy = initialMeasurePolicy
        get() = field

    override fun getCoordinator(): LayoutCoordinator {
        return measurePolicy.coordinator
    }

    private var measurePass: NodeCoordinator? =
        if (layoutNodeWrapper.containerInfo != null) PaintedMeasurePass() else null

    /**
     * A second call keeps the existing pass and its cached alignment lines.
     */
    override fun ensureMeasurePass() {
        if (measurePass == null) {
            measurePass = PaintedMeasurePass()
        }
    }

    override fun getMeasurePass(): NodeCoordinator? = measurePass

    // constraints of the last measure done by the measure pass
    private var constraints: Constraints? = null

    override fun getAlignmentLine(line: AlignmentLine): Int {
        val measurePass = measurePass
        return if (measurePass != null) {
            // A line the pass has not cached yet gives Int.MIN_VALUE rather than being computed
            // here.
            measurePass.alignmentLines[line] ?: Int.MIN_VALUE
        } else {
            LogUtils2.computeAlignmentLine(this, line)
        }
    }

    override fun draw(canvas: Canvas) {
        // The child is drawn first so the border lands on top of it; a null child throws.
        wrapped!!.draw(canvas)
        if (CommonInternals.requireOwner(layoutNode).showLayoutBounds) {
            drawBorder(canvas, BORDER_PAINT)
        }
    }

    override fun measure(constraints: Constraints): Placeable {
        setMeasurementConstraints(constraints)
        val measurePolicy = measurePolicy
        if (measurePolicy is IntermediateLayoutPolicy) {
            wrapped!!
            val measurePass = measurePass!!
            val measureScope = measurePass.lazyLines()
            measureScope.reset()
            measureScope.height
            this.constraints!!
            throw NullPointerException()
        } else {
            applyMeasureResult(measurePolicy.measure(this, wrapped!!, constraints))
            recalculate()
            return this
        }
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
        placeAtInternal(position, zIndex, layerBlock)
        // A root node returns right after placement and never gets onPlaced or the line sync.
        if (isRoot) return
        onPlaced()
        lazyLines().sync()
    }


    inner class PaintedMeasurePass : NodeCoordinator(this@PaintedLayoutNode) {
        override fun getAlignmentLine(line: AlignmentLine): Int {
            val linePosition = LogUtils2.computeAlignmentLine(this, line)
            // Each computed line is cached so the outer node's getAlignmentLine can read it later.
            alignmentLines[line] = linePosition
            return linePosition
        }

        override fun measure(constraints: Constraints): Placeable {
            setMeasurementConstraints(constraints)
            // This is the only place the outer node's constraints field is set.
            this@PaintedLayoutNode.constraints = constraints
            set(this, measurePolicy.measure(this, this@PaintedLayoutNode.wrapped!!.getMeasurePass()!!, constraints))
            return this
        }
    }

    private companion object {
        /**
         * One paint is shared by every instance: an anti-aliased, 1-pixel-wide stroke in the
         * default color.
         */
        private val BORDER_PAINT = PaintHolder().apply {
            this.paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
            paint.color = Colors.DEFAULT.toArgb()
            paint.strokeWidth = 1.0f
            paint.style = Paint.Style.STROKE
        }
    }
}
