/*
 * Specializes TrieNodeBaseIterator with V as its third type argument and adds no members.
 */
package unnamed

internal class CollectionMap<K, V>(node: TrieNode<K, V>, nodes: Array<TrieNodeIterator<K, V, V>>) :
    TrieNodeBaseIterator<K, V, V>(node, nodes)
