/*
 * Walks a layout tree depth first from its companion to deliver position callbacks. updateNode
 * calls onPositioned on matching chain nodes only when the item is idle, has no pending measure or
 * layout, is not deactivated and is placed; it then clears the item's dispatch flag and recurses
 * into every child either way.
 */
package unnamed

class LayoutNodeQueue {
    val nodes = GrowableArray(arrayOfNulls<LayoutItem>(16))
    var nodeArray: Array<LayoutItem>? = null

    companion object {
        /** Notifies the position-aware nodes of [item], then walks all of its children. */
        @JvmStatic
        fun updateNode(item: LayoutItem) {
            val delegate = item.layoutDelegate
            if (delegate.layoutState == LayoutItem.State.Idle && !delegate.measurePending &&
                !delegate.layoutPending && !item.isDeactivated && item.isPlaced
            ) {
                val head = item.chain.head
                // 0x100 is the node kind that receives position updates
                if ((head.aggregateChildKindSet and 0x100) != 0) {
                    var current: ElementModifier.Node? = head
                    while (current != null) {
                        if ((current.kindSet and 0x100) != 0) {
                            var candidate: ElementModifier.Node? = current
                            while (candidate != null) {
                                if (candidate is PositionAwareNode) {
                                    candidate.onPositioned(coordinatorOf(candidate, 256))
                                } else if ((candidate.kindSet and 0x100) != 0 && candidate is DelegatingElementNode) {
                                    val delegating = candidate
                                }
                                candidate = null
                            }
                        }
                        // The walk stops once a node's aggregateChildKindSet lacks the bit, even
                        // if later nodes remain in the chain.
                        if ((current.aggregateChildKindSet and 0x100) == 0) {
                            break
                        }
                        current = current.child
                    }
                }
            }

            // Cleared even when the item was skipped, for example while a layout is pending.
            item.positionDispatchPending = false

            val children = item.children
            val size = children.size
            if (size > 0) {
                val content = children.content
                var i = 0
                // The do-while relies on the size > 0 check above, since it reads content[0]
                // before testing the bound.
                do {
                    updateNode(content[i] as LayoutItem)
                } while (++i < size)
            }
        }
    }
}
