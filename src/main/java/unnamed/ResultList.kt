package unnamed

/** The list of resolved items that [MappedListProvider] builds. */
class ResultList<T> : ArrayList<T>()
