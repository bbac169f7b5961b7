package unnamed

/** What holds a modifier chain ([NodeChain]), such as a layout node. */
interface NodeHolder {
    fun nodes(): NodeChain
}

/**
 * A modifier chain, read from its first node ([head], the [tail] while the chain is empty) through each
 * node's child to its [tail]; [innerLayoutNode] is the coordinator of the layout node's own content.
 */
class NodeChain(head: Element.NodeLink?) {
    @JvmField
    var tail: Element.NodeLink = TailModifierNode()

    @JvmField
    var head: Element.NodeLink = head ?: tail

    lateinit var innerLayoutNode: LayoutNode
}
