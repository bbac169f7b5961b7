package unnamed

/**
 * An item that a view keeps in its [ItemList]; it is told to clear the view it was attached to. In an
 * [ItemGroup] it also gives what it stands for in a [Source] ([MappedListProvider]).
 */
interface Item {
    fun clearView()

    fun resolve(context: Source): Any?
}
