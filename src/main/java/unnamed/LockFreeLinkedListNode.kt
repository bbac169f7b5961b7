package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class LockFreeLinkedListNode<N: LockFreeLinkedListNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null // next node, or the closed marker LinkedListMarker.CLOSED
    @Volatile
    private var _prev: Any? = prev // previous node

    val next: N?
        get() {
            val next =  nextUpdater.get(this)
            // The marker LinkedListMarker.CLOSED is reported as null, so a marked node looks like the last one.
            return if (next === LinkedListMarker.CLOSED) null else next as N?
        }

    /**
     * Unlinks this node by joining its nearest neighbours that are not removed.
     */
    fun remove() {
        // A node without a next node is never unlinked.
        if (next == null) return
        retry@
        while (true) {
            // Walks back past removed nodes to the nearest live predecessor; null means the start
            // was reached.
            var prevNode: N? = prevUpdater.get(this) as N?
            while (prevNode != null && prevNode.isRemoved()) {
                prevNode = prevUpdater.get(prevNode) as N?
            }

            var nextNode: N? = next!!
            // Skips removed successors but stops at the last node even if it is removed.
            while (nextNode!!.isRemoved()) {
                nextNode = nextNode.next ?: break
            }

            while (true) {
                val oldPrev = prevUpdater.get(nextNode)
                // A successor whose prev link is null keeps it null, so a link cleared by
                // clearPrev is not restored.
                val newPrev: Any? = if (oldPrev === null) null else prevNode
                if (prevUpdater.compareAndSet(nextNode, oldPrev, newPrev)) {
                    // The forward link is set without a CAS after the backward link is swapped.
                    if (prevNode !== null) nextUpdater.set(prevNode, nextNode)

                    // Finishes only if both neighbours are still live. A neighbour removed
                    // meanwhile restarts the whole search.
                    if (!nextNode.isRemoved() || nextNode.next === null) {
                        if (prevNode === null || !prevNode.isRemoved()) return
                    }

                    continue@retry
                }

                if (prevUpdater.get(nextNode) === oldPrev) continue
            }

        }
    }

    /**
     * Clears the link to the previous node. The link is not cleared atomically.
     */
    fun clearPrev() { prevUpdater.lazySet(this, null) }

    /**
     * Returns `true` when this node is [removed][remove] and no longer linked to the list.
     */
    abstract fun isRemoved(): Boolean

    companion object {
        val nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")
        val prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_prev")
    }
}
