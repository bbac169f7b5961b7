package unnamed

/** A node of a search; [original] is the node it was derived from, itself when it is one. */
class Element<T>(original: Element<T>?, @JvmField val hitResults: List<T>) {
    @JvmField
    val original: Element<T> = original ?: this

    /** An element that hears of the chain it belongs to; [CancelableCallback] adds its finish call. */
    interface Listener

    /** An element that gives its node one value ([ValueProvider2]). */
    interface Item

    /**
     * A node of a modifier chain ([ElementModifier.Node]): the kinds it has as bits ([kindSet]), those of
     * it and all the nodes after it ([aggregateChildKindSet]), and the next node ([child]); once attached
     * to a layout node ([isAttached]), the [coordinator] that places and draws it.
     */
    open class NodeLink : ElementModifier.Node, NodeHolder {
        override var kindSet: Int = 0

        override var aggregateChildKindSet: Int = 0

        override var child: NodeLink? = null

        @JvmField
        var isAttached: Boolean = false

        @JvmField
        var coordinator: NodeCoordinator? = null

        /** The node itself, as the chain's walks name it. */
        val node: NodeLink
            get() = this

        /** [kindSet] as the focus walks name it. */
        val kindMask: Int
            get() = kindSet

        /** [aggregateChildKindSet] as the focus walks name it. */
        val childKindMask: Int
            get() = aggregateChildKindSet

        /** The chain after this node. */
        override fun nodes(): NodeChain = NodeChain(child)
    }
}
