package unnamed

/**
 * Items are keyed by position plus key, and the ItemId overloads only unpack those fields, so
 * implementations need only the position-and-key forms.
 */
interface KeyedItemStore {
    /**
     * Adds or updates an item.
     */
    fun addItem(item: StoreItem)

    /**
     * Finds the item stored under the given [ItemId].
     */
    fun findItem(id: ItemId): StoreItem? = findItem(id.position, id.key)

    /**
     * Finds the item stored under the given position and key.
     */
    fun findItem(position: Int, key: String): StoreItem?

    /**
     * Returns list of all items in store.
     */
    fun getAllItems(): ArrayList<*>

    /**
     * Deletes the item stored under the given [ItemId].
     */
    fun deleteItem(id: ItemId) {
        deleteItem(id.position, id.key)
    }

    /**
     * Deletes the item stored under the given position and key.
     */
    fun deleteItem(position: Int, key: String)

    /**
     * Deletes all of the items in a particular group.
     */
    fun clearGroup(group: String)
}
