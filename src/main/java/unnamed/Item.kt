package unnamed

/** An item that a view keeps in its [ItemList]; it is told to clear the view it was attached to. */
interface Item {
    fun clearView()
}
