package unnamed

/**
 * Joins NodeBase and NodeTrait into one type; as a drop target it hears of each drag's start.
 */
interface NodeContainer: NodeBase, NodeTrait {
    fun onStarted(event: DragEventWrapper)
}
