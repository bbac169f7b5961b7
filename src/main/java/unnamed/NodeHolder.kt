package unnamed

/** What holds a modifier chain ([NodeChain]), such as a layout node. */
interface NodeHolder {
    fun nodes(): NodeChain
}

/** A modifier chain, read from its first node ([head]) through each node's child to its [tail]. */
class NodeChain(@JvmField var head: Element.NodeLink?) {
    @JvmField
    var tail: Element.NodeLink = TailModifierNode()
}
