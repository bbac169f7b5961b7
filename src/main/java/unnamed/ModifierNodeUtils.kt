/*
 * Holds two shared callbacks over modifier nodes and a helper that returns a flag from the tail
 * node of a node's layout node. The invalidate action marks a node dirty and, when the node is
 * attached, invalidates its coordinator; the refresh action only calls refresh.
 */
package unnamed

object ModifierNodeUtils {
    val invalidateAction = NodeUpdateLambda.instance
    val refreshAction = NodeRefreshLambda.instance

    fun isTailAttached(node: ModifierNode): Boolean {
        val layoutNode = NodeVisitor.layoutNodeOf(node)
        // The cast throws ClassCastException if the tail is not a TailModifierNode.
        val tail = layoutNode.nodes.tail as TailModifierNode
        return tail.m
    }

    class ModifierNodeHolder

    class NodeUpdateLambda : UnaryFunction<ModifierNode, Unit> {
        companion object {
            val instance = NodeUpdateLambda()
        }

        override fun invoke(modifier: ModifierNode) {
            // Dirty is set before the attachment check, so a detached node is still marked even
            // though its coordinator is not invalidated.
            modifier.isDirty = true
            if (modifier.node().isAttached) {
                val coordinator = NodeVisitor.coordinatorOf(modifier, 1)
                coordinator.invalidate()
            }
        }
    }

    class NodeRefreshLambda : UnaryFunction<ModifierNode, Unit> {
        companion object {
            val instance = NodeRefreshLambda()
        }

        override fun invoke(modifier: ModifierNode) {
            modifier.refresh()
        }

    }
}
