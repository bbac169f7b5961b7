package unnamed

/**
 * One level of a trie iteration: the node's [buffer], the [size] of its entries' part and the
 * [index] reached in it; [next] gives the element at the index and steps past it.
 */
internal abstract class TrieNodeIterator<K, V, T> {
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    var size: Int = 0
    var index: Int = 0

    fun reset(size: Int, index: Int, buffer: Array<Any?>) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    abstract fun next(): T
}
