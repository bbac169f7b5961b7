package unnamed

/** A node of a decoded value tree. */
interface TreeNode
