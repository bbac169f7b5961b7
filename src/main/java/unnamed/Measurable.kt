package unnamed

/** A child of a layout, measured under packed constraints (SizeBounds) into what its parent places. */
interface Measurable {
    fun schedule(constraints: Long): AnimatedPosition
}
