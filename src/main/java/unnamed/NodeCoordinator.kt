package unnamed

/**
 * What measures, places and draws a layout node's modifier nodes up to its [tail]; [wrapped] is
 * the coordinator inside it. [invalidate] marks its drawing for a redraw.
 */
class NodeCoordinator(val layoutNode: LayoutTreeNode, val tail: Element.NodeLink) {
    var wrapped: NodeCoordinator? = null

    var isValid: Boolean = true
        private set

    fun invalidate() {
        isValid = false
    }
}
