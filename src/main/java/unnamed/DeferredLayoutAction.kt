/*
 * A deferred layout step that looks up a node of the source's kind from the current link. When
 * none is found, the owner places the node. Otherwise the found node is measured and handed a new
 * action that starts from that node.
 */
package unnamed

class DeferredLayoutAction(
    private val owner: LayoutNode,
    private val link: Element.NodeLink,
    private val node: LayoutNode.NodeSource,
    private val position: Long,
    private val constraints: Constraints,
    private val performPlace: Boolean,
    private val minHeightOnly: Boolean,
    private val maxHeightOnly: Float
) : Function0<Unit> {
    override fun invoke() {
        val ref = ModifierNodes.findNodeOfKind(link, node.kind())
        if (ref == null) {
            owner.placeNode(node, position, constraints, performPlace, minHeightOnly)
        } else {
            constraints.measureChild(ref, maxHeightOnly, minHeightOnly, DeferredLayoutAction(owner, ref, node, position, constraints, performPlace, minHeightOnly, maxHeightOnly))
        }
    }
}
