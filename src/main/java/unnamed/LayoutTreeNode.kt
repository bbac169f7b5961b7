package unnamed

/** A layout node as [NodeVisitor] reaches it from a modifier node: the tree's node, [LayoutItem]. */
typealias LayoutTreeNode = LayoutItem

/** The layout node that a coordinator measures, places and draws, as its coordinators name it. */
typealias LayoutNodeWrapper = LayoutItem
