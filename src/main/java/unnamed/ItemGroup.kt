package unnamed

/** A group of items, which [MappedListProvider] resolves one by one. */
interface ItemGroup {
    fun getItems(): List<Item>
}
