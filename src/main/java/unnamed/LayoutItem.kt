package unnamed

/**
 * A group's key entry in the composer (written from IndexedLayout and GroupByKeyLambda): its group key
 * (joinedType), its object key (joinKey, null when it has none), its location in the slot table (key) and the
 * number of nodes that it holds (size).
 *
 * It is also a node of the layout tree (made with no key, written from the tree's walks, such as
 * [LayoutNodeQueue]): its modifier chain ([nodes], read as [chain]), its [children], how it measures and
 * lays out ([layoutDelegate], read as [nodeHolder]), whether it is placed or deactivated, whether its
 * position is still to be told to its nodes, the root of its lookahead scope ([containerInfo]) and,
 * while attached, its [owner].
 */
class LayoutItem(val joinedType: Int, val joinKey: Any?, val key: Int, val size: Int) : NodeHolder {
    constructor() : this(0, null, 0, 0)

    val nodes = NodeChain(null)

    val chain: NodeChain
        get() = nodes

    val children = NodeStack<LayoutItem?>(arrayOfNulls(16))

    val layoutDelegate = NodeLayoutDelegate()

    val nodeHolder: NodeLayoutDelegate
        get() = layoutDelegate

    internal var owner: LayoutOwner? = null

    var isPlaced = false

    var isDeactivated = false

    var positionDispatchPending = false

    var containerInfo: LayoutItem? = null

    override fun nodes(): NodeChain = nodes

    /** Whether the node is placed, so that it can take focus. */
    fun isReady(): Boolean = isPlaced

    /** Whether the node is attached to an owner. */
    fun isActive(): Boolean = owner != null

    /** What the node is doing in the current pass. */
    enum class State { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }
}

/** The entries that GroupByKeyLambda groups under one joined key are layout items. */
typealias FlatJoinedPath = LayoutItem
