/*
 * Walks a trie depth first with one iterator per level, held in path. At each level the first
 * entries of a node's buffer are data (two per bit set in dataMap), and the later entries are
 * child nodes. advance finds the next level that still has data, going down into children and
 * climbing back up when a level runs out. hasMore turns false once level 0 is used up.
 */
package unnamed

internal abstract class TrieNodeBaseIterator<K, V, T>(node: TrieNode<K, V>, private val path: Array<TrieNodeIterator<K, V, T>>) : Iterator<T> {
    private var currentIndex: Int = 0
    private var hasMore: Boolean = true

    init {
        // Level 0 starts at the root, with a data size of twice its dataMap bit count: three bits
        // give six data slots.
        path[0].reset(node.dataMap.countOneBits() * 2, 0, node.buffer)
        currentIndex = 0
        advance()
    }

    private fun advance() {
        val current = currentIndex
        if (path[current].let { it.index < it.size }) return
        for (i in current downTo 0) {
            var j = findNextIndex(i)
            if (j == -1 && path[i].let { it.index < it.buffer.size }) {
                path[i].let { it.index = it.index + 1 }
                j = findNextIndex(i)
            }
            if (j != -1) {
                currentIndex = j
                return
            }
            // Climbing up moves the parent past the exhausted child, and the cleared level points
            // at the empty buffer.
            if (i > 0) path[i - 1].let { it.index = it.index + 1 }
            path[i].reset(0, 0, TrieNode.EMPTY.buffer)
        }
        hasMore = false
    }

    private tailrec fun findNextIndex(i: Int): Int {
        val item = path[i]
        if (item.index < item.size) return i
        if (item.index >= item.buffer.size) return -1
        val node = item.buffer[item.index] as TrieNode<K, V>
        // at the deepest level the child's whole buffer is treated as data
        if (i == 6) {
            path[i + 1].reset(node.buffer.size, 0, node.buffer)
        } else {
            path[i + 1].reset(node.dataMap.countOneBits() * 2, 0, node.buffer)
        }
        return findNextIndex(i + 1)
    }

    override fun hasNext(): Boolean = hasMore
    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        val result = path[currentIndex].next()
        advance()
        return result
    }
}
