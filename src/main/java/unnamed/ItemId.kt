package unnamed

/** Names an item of a [KeyedItemStore]: its key and its position under that key. */
data class ItemId(val key: String, val position: Int)
