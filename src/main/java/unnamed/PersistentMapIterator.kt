/*
 * Mutable iterator over a trie map builder. It records the key of each returned entry so remove
 * can delete that key from the builder. next throws ConcurrentModificationException when the
 * builder's modCount differs from the value the iterator last took. remove takes the new value
 * after deleting, so its own change is not flagged. remove requires a preceding next. When entries
 * remain after a removal, rebuildIteratorAfter walks the new trie from the root to re-point the
 * path.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentMapIterator<K, out V, T>(
    private val map: TrieMapBuilder<K, V>,
    path: Array<out PathEntry<K, V, T>>) : TriePathIterator<K, V, T>(map.node, path) {
    private var lastIteratedKey: K? = null
    private var canRemove = false
    private var expectedModCount = map.modCount

    /**
     * Rebuilds the path to [keyToRemove] in [currentNode], starting at [depth], so that the
     * iterator stays in sync with the map after a removal.
     */
    fun rebuildIteratorAfter(keyHash: Int, currentNode: TrieNode<*, *>, keyToRemove: K, depth: Int) {
        // Each level uses five hash bits, so depth 7 gives shift 35, beyond a 32-bit hash. The
        // node there is treated as a collision node and scanned linearly.
        val shift = depth * 5
        if (shift > 30) {
            // Collision node: scan its buffer for the key
            path[depth].reset(currentNode.buffer.size, 0, currentNode.buffer)
            // Keys sit at even buffer indices with their values after them, so the scan steps by
            // 2.
            while (path[depth].buffer[path[depth].index] != keyToRemove) {
                path[depth].index += 2
            }
            currentIndex = depth
            return
        }

        val positionMask = 1 shl indexSegment(keyHash, shift)
        if (currentNode.hasEntryAt(positionMask)) {
            val entryIndex = currentNode.entryIndex(positionMask)
            // The key sits directly in this node, so the path ends at this depth, pointing at it.
            path[depth].reset(Integer.bitCount(currentNode.bitmap) * 2, entryIndex, currentNode.buffer)
            currentIndex = depth
            return
        }

        val nodeIndex = currentNode.childIndex(positionMask)
        val singleNode = currentNode.child(nodeIndex)
        path[depth].reset(Integer.bitCount(currentNode.bitmap) * 2, nodeIndex, currentNode.buffer)
        rebuildIteratorAfter(keyHash, singleNode, keyToRemove, depth + 1)
    }

    final override fun next(): T {
        if (map.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
        if (!hasNext) {
            throw NoSuchElementException()
        }
        val entry = path[currentIndex]
        @Suppress("UNCHECKED_CAST")
        lastIteratedKey = entry.buffer[entry.index] as K
        canRemove = true
        return super.next()
    }

    final override fun remove() {
        if (!canRemove) {
            throw IllegalStateException()
        }

        // keyToRemove is read at the current path position, which is the entry the next call to
        // next returns. It is read before map.remove changes the trie, and rebuildIteratorAfter
        // then re-points the path at it.
        if (hasNext) {
            if (!hasNext) {
                throw NoSuchElementException()
            }
            val entry = path[currentIndex]
            val keyToRemove = entry.buffer[entry.index]
            map.remove(lastIteratedKey)
            @Suppress("UNCHECKED_CAST")
            rebuildIteratorAfter(keyToRemove?.hashCode() ?: 0, map.node, keyToRemove as K, 0)
        } else {
            // Nothing is left to return, so no path needs rebuilding.
            map.remove(lastIteratedKey)
        }
        lastIteratedKey = null
        canRemove = false
        expectedModCount = map.modCount
    }
}
