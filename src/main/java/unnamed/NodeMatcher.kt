package unnamed

import androidx.collection.LongSparseArray
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

/**
 * A level of the hit path as [MatchTracker] walks it: the nodes hit under it ([children]), each a
 * [NodeState] that keeps the pointers that hit it.
 */
open class NodeMatcher {
    val children: MutableVector<NodeState> = mutableVectorOf()

    /** Hands each child the changes of its pointers; true when any child has some. */
    open fun prepare(changes: LongSparseArray<PointerChange>, scope: Scope, event: ExpenseMatcher, isInBounds: Boolean): Boolean {
        var changed = false
        children.forEach { changed = it.prepare(changes, scope, event, isInBounds) || changed }
        return changed
    }

    /** Ends the event: each child drops the pointers that went up, and a child left with none goes. */
    open fun cleanUp(event: ExpenseMatcher) {
        var i = children.size - 1
        while (i >= 0) {
            val child = children[i]
            child.cleanUp(event)
            if (child.pointerIds.isEmpty()) {
                children.removeAt(i)
            }
            i--
        }
    }
}
