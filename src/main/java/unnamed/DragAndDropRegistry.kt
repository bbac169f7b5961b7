package unnamed

/** Where drop targets register to hear of each drag's start. */
interface DragAndDropRegistry {
    fun registerTarget(nodeContainer: NodeContainer)

    fun hasTarget(nodeContainer: NodeContainer): Boolean
}
