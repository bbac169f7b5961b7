package unnamed

/**
 * Joins NodeBase and NodeTrait into one type and adds no members.
 */
interface NodeContainer: NodeBase, NodeTrait {
}
