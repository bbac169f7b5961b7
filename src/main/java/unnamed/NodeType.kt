package unnamed

/** The type of a ChildNode. */
interface NodeType
