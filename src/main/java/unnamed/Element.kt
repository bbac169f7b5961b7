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
     * A node of a modifier chain: the kinds it has as bits ([kindSet]), those of it and all the
     * nodes after it ([aggregateChildKindSet]), and the next node ([child]).
     */
    open class NodeLink {
        @JvmField
        var kindSet: Int = 0

        @JvmField
        var aggregateChildKindSet: Int = 0

        @JvmField
        var child: NodeLink? = null
    }
}
