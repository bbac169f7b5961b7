package unnamed

/**
 * The packed size bounds ([value], see [SizeBounds]) under which a coordinator measures, and the chain
 * nodes that a pass through the coordinators went through under them, outermost first ([measured]):
 * [measureChild] takes a node in, with its distance and whether the pass was inside its layer, and runs
 * the rest of the pass.
 */
class Constraints(@JvmField val value: Long) {
    val measured = ArrayList<Measured>()

    fun measureChild(node: Element.NodeLink, distance: Float, isInLayer: Boolean, rest: () -> Unit) {
        measured.add(Measured(node, distance, isInLayer))
        rest()
    }

    /** A node that a pass went through. */
    class Measured(val node: Element.NodeLink, val distance: Float, val isInLayer: Boolean)
}

/** What a layout is measured into and placed as ([AnimatedPosition]). */
typealias Placeable = AnimatedPosition

/** The scope of a layer's properties, as a placement hands its layer block. */
typealias GraphicsLayerScope = BiometricNavigationDirection

/** The chain node that a coordinator ends with. */
typealias LayoutCoordinator = Element.NodeLink

/**
 * A layout modifier's node as its coordinator measures through it: the chain node it is
 * ([coordinator]) and how it measures the content that it wraps into a result.
 */
interface MeasurePolicy {
    val coordinator: LayoutCoordinator

    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult
}

/** A layout modifier that measures again in the lookahead's intermediate passes. */
interface IntermediateLayoutPolicy : MeasurePolicy

/** Colours of the layout's debug drawing: [DEFAULT] outlines a layout's bounds, in red. */
enum class Colors(private val argb: Int) {
    DEFAULT(0xffff0000.toInt());

    fun toArgb(): Int = argb
}
