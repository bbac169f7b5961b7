package unnamed

/**
 * A node of a hash trie: [dataMap] marks the positions that hold an entry, whose key and value
 * sit side by side at the start of [buffer]; the rest of the buffer holds the child nodes.
 */
internal class TrieNode<K, V>(@JvmField val dataMap: Int, @JvmField val buffer: Array<Any?>) {
    companion object {
        @JvmField
        val EMPTY = TrieNode<Nothing, Nothing>(0, emptyArray())
    }
}
