package unnamed

/**
 * A stack of nodes kept in [content], an array that its maker sizes.
 */
class NodeStack<T>(@JvmField var content: Array<T>)
