package unnamed

/**
 * A group's key entry in the composer (written from IndexedLayout and GroupByKeyLambda): its group key
 * (joinedType), its object key (joinKey, null when it has none), its location in the slot table (key) and the
 * number of nodes that it holds (size).
 */
class LayoutItem(val joinedType: Int, val joinKey: Any?, val key: Int, val size: Int)

/** The entries that GroupByKeyLambda groups under one joined key are layout items. */
typealias FlatJoinedPath = LayoutItem
