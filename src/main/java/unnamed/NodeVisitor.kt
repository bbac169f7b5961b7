package unnamed

/** The lookups from a modifier node to what holds it, as [ModifierNodeUtils] calls them. */
object NodeVisitor {
    /**
     * The coordinator of [node] for the node [kind] (its kind bits): its own, or, where the node ends
     * that coordinator and has the kind itself, the one that the coordinator wraps.
     */
    fun coordinatorOf(node: ModifierNode, kind: Int): NodeCoordinator = coordinatorOf(node.node(), kind)

    fun coordinatorOf(base: Element.NodeLink, kind: Int): NodeCoordinator {
        val coordinator = checkNotNull(base.coordinator) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
        return if (coordinator.tail !== base || (base.kindSet and kind) == 0) coordinator else coordinator.wrapped ?: coordinator
    }

    fun layoutNodeOf(node: ModifierNode): LayoutTreeNode =
        checkNotNull(node.node().coordinator) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }.layoutNode.layoutNode

    /**
     * Pushes the chain heads of the children of the layout node that holds [node], the last child first,
     * so that a walk that pops them visits the children in order.
     */
    fun addChildren(stack: NodeStack<Element.NodeLink?>, node: Element.NodeLink) {
        val layoutNode = checkNotNull(node.coordinator) { "visitChildren called on an unattached node" }.layoutNode.layoutNode
        val children = layoutNode.children
        for (i in children.size - 1 downTo 0) {
            children.content[i]?.let { stack.add(it.nodes.head) }
        }
    }
}

/** The coordinator of a chain [node] for the node kind [kind] ([NodeVisitor.coordinatorOf]). */
fun coordinatorOf(node: ElementModifier.Node, kind: Int): NodeCoordinator =
    NodeVisitor.coordinatorOf(node as Element.NodeLink, kind)
