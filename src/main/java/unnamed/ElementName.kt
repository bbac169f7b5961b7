package unnamed

/** The name of a ChildNode. */
class ElementName
