package unnamed

/**
 * What measures, places and draws a layout node's modifier nodes up to its [tail] (the chain's, unless
 * a coordinator of a part of the chain says otherwise); [wrapped] is the coordinator inside it.
 * [invalidate] marks its drawing for a redraw.
 */
open class NodeCoordinator(val layoutNode: LayoutTreeNode) {
    open val tail: Element.NodeLink
        get() = layoutNode.nodes.tail

    var wrapped: NodeCoordinator? = null

    var isValid: Boolean = true
        private set

    fun invalidate() {
        isValid = false
    }
}
