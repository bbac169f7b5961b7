/*
 * Indexes layout items by key, giving each an IndexEntry built from its position, the summed sizes
 * of earlier items and its own size. resizeEntry changes one entry's size and shifts the locations
 * of entries at or after it.
 */
package unnamed

class IndexedLayout(items: ArrayList<LayoutItem>, val startIndex: Int) {
    var currentIndex: Int = 0

    val items: List<LayoutItem> = items

    init {
        require(startIndex >= 0) { "Invalid start index" }
    }

    /**
     * Sizes 3, 4, 5 give running totals 0, 3, 7; with a duplicate key the last item's entry wins,
     * but its total still counts the earlier items.
     */
    val keyToEntry: HashMap<Int, IndexEntry> = run {
        val map = HashMap<Int, IndexEntry>()
        var cumulativeSize = 0
        for (i in items.indices) {
            val item = items[i]
            val size = item.size
            val entry = IndexEntry(i, cumulativeSize, size)
            cumulativeSize += size
            map[item.key] = entry
        }
        map
    }

    val itemKeysTable = arrayListOf<Any?>()

    val lazyTable = lazy {
        items.groupBy {
            it.key
        }
    }

    /**
     * Returns -1 when no entry exists for the item's key.
     */
    fun indexOf(item: LayoutItem): Int = keyToEntry[item.key]?.location ?: -1

    /**
     * Returns false for an unknown key. A size change of diff moves every other entry located at
     * or after this one by diff unless the result would be negative; growing 4 to 6 moves location
     * 7 to 9.
     */
    fun resizeEntry(key: Int, size: Int): Boolean {
        val entry = keyToEntry[key] ?: return false
        val indexOfEntry = entry.location
        val newHeight = size
        val diff = newHeight - entry.size

        entry.size = newHeight

        if (diff != 0) {
            for ((_, otherEntry) in keyToEntry) {
                // Skip the currently-resized entry and fix the location of entries
                // that come after it (have a location that is greater than or
                // equal to the location of the resized entry).
                if (otherEntry.location < indexOfEntry) continue
                if (otherEntry != entry) {
                    val otherNewIndex = otherEntry.location + diff
                    if (otherNewIndex >= 0) {
                        otherEntry.location = otherNewIndex
                    }
                }
            }
        }

        return true
    }
}
