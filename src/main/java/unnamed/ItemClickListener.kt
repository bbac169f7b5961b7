package unnamed

/** Called with the data of the list item that was clicked. */
fun interface ItemClickListener<in T> {
    fun onItemClick(item: T)
}
