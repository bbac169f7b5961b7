package unnamed

/**
 * Where a group stands (written from IndexedLayout): its index among the layout's items, the index of its first
 * node (location) and its node count (size), both moved as groups before it grow or shrink.
 */
class IndexEntry(val index: Int, var location: Int, var size: Int)
