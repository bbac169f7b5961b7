package unnamed

class ItemList {
    /**
     * The reference never changes, but callers share and can change its contents.
     */
    val items = ArrayList<Item>()
}
