package unnamed

/**
 * Adds nothing to TrieNodeBaseIterator, and both arguments are passed through unchanged.
 */
class CollectionMap<K, V>(node: Node<K, V>, nodes: Array<NodeCursor<K, V, V>>) :
    TrieNodeBaseIterator<K, V, V>(node, nodes)
