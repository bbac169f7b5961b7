package unnamed

/**
 * Content with a packed target size that is kept within size bounds and placed inside its parent.
 */
abstract class AnimatedPosition {

    /**
     * Width of the content, kept within the size bounds.
     */
    @JvmField
    var width: Int = 0

    /**
     * Height of the content, kept within the size bounds.
     */
    @JvmField
    var height: Int = 0

    /**
     * Packed target: the width is in the upper 32 bits and the height in the lower 32. Changing it
     * recalculates the layout.
     */
    @JvmField
    var targetOffset: Long = IntPairs.sizeOf(0, 0)

    /**
     * Size bounds, read through SizeBounds. A change triggers recalculate.
     */
    @JvmField
    var size: Long = PositionDefaults.DEFAULT_SIZE

    /**
     * Offset added to every placement, packed as x high and y low. Only recalculate sets it.
     */
    @JvmField
    var currentOffset: Long = Offsets.ZERO

    /**
     * Sets the size bounds of the content.
     */
    fun setSize(size: Long) {
        // Equal values are skipped so the layout is not recomputed for nothing.
        if (this.size != size) {
            this.size = size
            recalculate()
        }
    }

    /**
     * Upper 32 bits, the unclamped target width.
     */
    fun targetX(): Int = (targetOffset shr 32).toInt()

    fun setTargetOffset(targetOffset: Long) {
        if (this.targetOffset != targetOffset) {
            this.targetOffset = targetOffset
            recalculate()
        }
    }

    /**
     * Clamps the target into the size bounds and centers the difference.
     */
    fun recalculate() {
        // Example: target width 100 with bounds 20..80 gives width 80.
        width = MathUtils.clamp(
            (targetOffset shr 32).toInt(),
            SizeBounds.minWidth(size),
            SizeBounds.maxWidth(size)
        )
        height = MathUtils.clamp(
            (targetOffset and 0xffffffffL).toInt(),
            SizeBounds.minHeight(size),
            SizeBounds.maxHeight(size)
        )

        // Centers the clamped box on the requested one. With width 80 and target 100, newX = (80 -
        // 100) / 2 = -10. Integer division truncates toward zero, so -5 becomes -2.
        val newX = (width - (targetOffset shr 32).toInt()) / 2
        val newY = (height - (targetOffset and 0xffffffffL).toInt()) / 2
        currentOffset = IntPairs.of(newX, newY)
    }

    abstract fun placeAt(position: Long, zIndex: Float, layerBlock: ((BiometricNavigationDirection) -> Unit)?)

    /**
     * Places [AnimatedPosition] contents inside a parent of known width and direction.
     */
    abstract class PlacementScope {

        /**
         * Call to get the Layout Direction.
         */
        abstract fun getParentLayoutDirection(): HorizontalDirection

        /**
         * Call to get the width of the parent.
         */
        abstract fun getParentWidth(): Int

        /**
         * Places [content] at the origin, mirrored for right-to-left parents.
         */
        fun placeRelative(
            content: AnimatedPosition
        ) {
            // In right-to-left parents x is mirrored: a parent of 300 and content of 100 gives x =
            // 200. A parent width of 0 is treated like left-to-right.
            val origin = IntPairs.of(0, 0)
            val offset = if (getParentLayoutDirection() == HorizontalDirection.Ltr || getParentWidth() == 0) {
                origin
            } else {
                IntPairs.of(
                    getParentWidth() - content.width - (origin shr 32).toInt(),
                    (origin and 0xffffffffL).toInt()
                )
            }
            content.placeAt(
                IntPairs.of(
                    (offset shr 32).toInt() + (content.currentOffset shr 32).toInt(),
                    (offset and 0xffffffffL).toInt() + (content.currentOffset and 0xffffffffL).toInt()
                ),
                0f,
                PositionDefaults.layerBlock
            )
        }

        /**
         * Places [content] at [y] plus its own offset.
         */
        fun placeWithOffset(content: AnimatedPosition, y: Long, v: Float) {
            // Same as placeWithLayer, with no layer block.
            content.placeAt(
                IntPairs.of(
                    (y shr 32).toInt() + (content.currentOffset shr 32).toInt(),
                    (y and 0xffffffffL).toInt() + (content.currentOffset and 0xffffffffL).toInt()
                ),
                v,
                null
            )
        }

        /**
         * Places [content] at [y] plus its own offset with the given layer block.
         */
        fun placeWithLayer(
            content: AnimatedPosition,
            y: Long,
            v: Float,
            layerBlock: ((BiometricNavigationDirection) -> Unit)?
        ) {
            content.placeAt(
                IntPairs.of(
                    (y shr 32).toInt() + (content.currentOffset shr 32).toInt(),
                    (y and 0xffffffffL).toInt() + (content.currentOffset and 0xffffffffL).toInt()
                ),
                v,
                layerBlock
            )
        }

        /**
         * Places [content] at ([x], [y]) plus its own offset.
         */
        fun placeAbsolute(content: AnimatedPosition, x: Int, y: Int) {
            // The position is not mirrored, whatever the parent's direction.
            val position = IntPairs.of(x, y)
            content.placeAt(
                IntPairs.of(
                    (position shr 32).toInt() + (content.currentOffset shr 32).toInt(),
                    (position and 0xffffffffL).toInt() + (content.currentOffset and 0xffffffffL).toInt()
                ),
                0f,
                null
            )
        }
    }
}
