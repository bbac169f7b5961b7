/*
 * Measure policy that stacks its children. Each child is measured with the incoming constraints,
 * and the layout takes the largest child width and the largest child height, each clamped to the
 * constraint bounds. The single-child path reaches the same size without building a list.
 */
package unnamed

object MaxSizeMeasurePolicy : SidecarDisplayFeature() {
    override fun measure(scope: MeasureScope, list: List<Measurable>, constraints: Long): MeasureResult {
        // With no children, the layout takes the minimum width and height and places nothing.
        if (list.isEmpty()) return scope.layout(SizeBounds.minWidth(constraints), SizeBounds.minHeight(constraints), emptyMap(), NoOpPlacementBlock)

        if (list.size == 1) {
            val placeable = list[0].schedule(constraints)
            return scope.layout(
                placeable.width.coerceIn(SizeBounds.minWidth(constraints), SizeBounds.maxWidth(constraints)),
                placeable.height.coerceIn(SizeBounds.minHeight(constraints), SizeBounds.maxHeight(constraints)),
                emptyMap(),
                PlaceSingleChildBlock(placeable)
            )
        } else {
            val placeables = ArrayList<AnimatedPosition>(list.size)
                (0 until list.size).mapTo(placeables) { i -> list[i].schedule(constraints) }
            val count = placeables.size
            var maxHeight = 0
            var maxWidth = 0
            var index = 0
            while (index < count) {
                val placeable = placeables[index]
                maxWidth = Math.max(placeable.width, maxWidth)
                maxHeight = Math.max(placeable.height, maxHeight)
                ++index
            }

            // Example: children of 30x50 and 80x20, with bounds 0..60 on both axes, give a 60x50
            // layout.
            return scope.layout(
                maxWidth.coerceIn(SizeBounds.minWidth(constraints), SizeBounds.maxWidth(constraints)),
                maxHeight.coerceIn(SizeBounds.minHeight(constraints), SizeBounds.maxHeight(constraints)),
                emptyMap(),
                PlaceAllChildrenBlock(placeables)
            )
        }
    }
}
