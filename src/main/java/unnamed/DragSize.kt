package unnamed

/** The size of a drag's shadow, in pixels. */
data class DragSize(val width: Float, val height: Float)
