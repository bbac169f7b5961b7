package unnamed

/** A layout node as [NodeVisitor] reaches it from a modifier node: the holder of its modifier chain. */
class LayoutTreeNode : NodeHolder {
    val nodes = NodeChain(null)

    override fun nodes(): NodeChain = nodes
}
