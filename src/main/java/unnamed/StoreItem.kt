package unnamed

/** An item that a [KeyedItemStore] holds. */
interface StoreItem
