/*
 * Iterates the keys of a persistent hash map trie, starting from the given root node and its stack
 * of per-level node iterators. The suppression lets it extend the library's internal iterator
 * base.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator

internal class KeyedMapper<K, V>(
    node: TrieNode<K, V>,
    path: Array<TrieNodeBaseIterator<K, V, K>>,
) : PersistentHashMapBaseIterator<K, V, K>(node, path)
