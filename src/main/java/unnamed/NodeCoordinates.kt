/*
 * Exposes a NodeCoordinator as LayoutCoordinates. Attachment and parent come from the
 * coordinator's layout node, and size comes from its width and height. Point conversion goes
 * through the nearest common ancestor, or through each tree's root when two nodes share none.
 * windowToLocal reuses localPositionOf to correct a window point before handing it to the layout
 * node. Positions are integer offsets, so fractional source points are rounded before they are
 * added.
 */
package unnamed

import kotlin.math.roundToInt

class NodeCoordinates(val coordinator: NodeCoordinator) : LayoutCoordinates {

    val isAttached: Boolean
        get() = coordinator.layoutNode.tail().isAttached

    override val parent: LayoutCoordinates?
        get() {
            // The parent is taken from the wrapper of the inner layout node, not from this
            // coordinator. The result is null when there is no wrapper or the wrapper yields no
            // coordinator.
            check(isAttached) { "LayoutCoordinate operations are only valid when isAttached is true" }
            return coordinator.layoutNode.node.nodes.innerLayoutNode.wrappedBy?.nodeCoordinator()?.coordinates
        }

    override val size: IntSize
        get() = coordinator.run { IntSize(width, height) }

    override fun localPositionOf(
        sourceCoordinates: LayoutCoordinates,
        relativeToSource: Offset,
    ): Offset {
        // NodeCoordinates sources are converted directly; any other LayoutCoordinates goes through
        // this tree's root coordinator.
        if (sourceCoordinates is NodeCoordinates) {
            val targetCoords = sourceCoordinates.coordinator
            targetCoords.layoutNode.onCoordinatesUsed()

            val commonAncestor =
                coordinator.layoutNode
                    .findCommonAncestor(targetCoords.layoutNode).nodeCoordinator()
            return if (commonAncestor != null) {
                // Both positions are in the ancestor's space, so subtracting this node's position
                // leaves the point relative to this node. For example, a source at (10,20) with
                // point (3.6,0) and this node at (4,4) gives (10+4-4, 20+0-4) = (10,16).
                val pointInAncestor =
                    targetCoords.positionIn(commonAncestor) +
                        IntOffset(relativeToSource.x.roundToInt(), relativeToSource.y.roundToInt()) -
                        coordinator.positionIn(commonAncestor)
                Offset(pointInAncestor.x.toFloat(), pointInAncestor.y.toFloat())
            } else {
                // No shared ancestor: go through both roots and convert between their parent coordinators.
                val rootScaleTransform = findRootCoordinator(targetCoords)
                // Adds the source's position inside its root, that root's own position and the
                // rounded point, which places the point in the space around the source root.
                val scaledPointInRoot =
                    targetCoords.positionIn(rootScaleTransform) + IntOffset(rootScaleTransform.position) +
                        IntOffset(relativeToSource.x.roundToInt(), relativeToSource.y.roundToInt())
                val rootPoint =
                    coordinator.positionIn(findRootCoordinator(coordinator)) +
                        IntOffset(findRootCoordinator(coordinator).position)
                val scaledPointInThisRoot = scaledPointInRoot - rootPoint
                // Hands the remaining conversion to the layout nodes that wrap each root. The !!
                // throws NullPointerException when either root has no wrapper.
                findRootCoordinator(coordinator).layoutNode.wrappedBy!!.localPositionOf(
                    rootScaleTransform.layoutNode.wrappedBy!!,
                    Offset(scaledPointInThisRoot.x.toFloat(), scaledPointInThisRoot.y.toFloat()),
                )
            }
        } else {
            // Converts into this tree's root first, then adds where the foreign source's origin
            // lies relative to that root's layout node.
            val wrapperCoords = findRootCoordinator(coordinator)
            val positionInWrapper =
                localPositionOf(wrapperCoords.coordinates, relativeToSource)
            return positionInWrapper + wrapperCoords.layoutNode.localPositionOf(sourceCoordinates, Offset.ZERO)
        }
    }

    override fun windowToLocal(relativeToWindow: Offset): Offset {
        val rootCoordinator = coordinator.layoutNode
        val rootCoords = findRootCoordinator(coordinator)
        val positionInAndroidView = localPositionOf(rootCoords.coordinates, Offset.ZERO)
        // Both values locate the root's origin, once relative to this coordinator and once
        // relative to its layout node. Adding their difference shifts the window point by the gap
        // between the two before the layout node converts it.
        val positionInHyin = rootCoordinator.localPositionOf(rootCoords.layoutNode, Offset.ZERO)
        val totalOffset =
            Offset(
                positionInAndroidView.x - positionInHyin.x,
                positionInAndroidView.y - positionInHyin.y,
            )
        return rootCoordinator.windowToLocal(relativeToWindow + totalOffset)
    }

    /**
     * Delegates to the layout node, passing clipBounds through unchanged.
     */
    override fun hitTest(
        node: LayoutNode,
        clipBounds: Boolean,
    ): RectF2 =
        coordinator.layoutNode.hitTest(node, clipBounds)
}
