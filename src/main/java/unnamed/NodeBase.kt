package unnamed

/**
 * A node of a modifier chain; its implementers add what they do.
 */
interface NodeBase
