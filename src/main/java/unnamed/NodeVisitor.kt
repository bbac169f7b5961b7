package unnamed

/** The lookups from a modifier node to what holds it, as [ModifierNodeUtils] calls them. */
object NodeVisitor {
    /**
     * The coordinator of [node] for the node [kind] (its kind bits): its own, or, where the node ends
     * that coordinator and has the kind itself, the one that the coordinator wraps.
     */
    fun coordinatorOf(node: ModifierNode, kind: Int): NodeCoordinator {
        val base = node.node()
        val coordinator = checkNotNull(base.coordinator) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }
        return if (coordinator.tail !== base || (base.kindSet and kind) == 0) coordinator else coordinator.wrapped ?: coordinator
    }

    fun layoutNodeOf(node: ModifierNode): LayoutTreeNode =
        checkNotNull(node.node().coordinator) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }.layoutNode
}
