package unnamed

/**
 * A trait that a node takes on beside [NodeBase]; it adds no members.
 */
interface NodeTrait
