package unnamed

import androidx.collection.LongSparseArray
import androidx.collection.MutableLongList

/**
 * A node of the hit path: the chain node hit ([link]), the pointers that hit it ([pointerIds]) and,
 * during an event, their changes, which it hands to the node (a [PointerInputNode]) in each pass.
 */
class NodeState(val link: Element.NodeLink) : NodeMatcher() {
    /** Set when a new hit path runs through this node again. */
    var hit: Boolean = false

    val pointerIds = MutableLongList()

    private val relevantChanges = LongSparseArray<PointerChange>()

    override fun prepare(changes: LongSparseArray<PointerChange>, scope: Scope, event: ExpenseMatcher, isInBounds: Boolean): Boolean {
        relevantChanges.clear()
        for (i in 0 until changes.size()) {
            val id = changes.keyAt(i)
            if (pointerIds.contains(id)) {
                relevantChanges.put(id, changes.valueAt(i))
            }
        }
        val childChanged = super.prepare(changes, scope, event, isInBounds)
        return !relevantChanges.isEmpty() || childChanged
    }

    /** The initial pass goes down the path, the main pass back up; false when no pointer of this node changed. */
    fun dispatchMainPass(event: ExpenseMatcher, isInBounds: Boolean): Boolean {
        if (relevantChanges.isEmpty()) return false
        val changes = changeList()
        dispatch(changes, PointerPass.INITIAL)
        children.forEach { it.dispatchMainPass(event, isInBounds) }
        dispatch(changes, PointerPass.MAIN)
        return true
    }

    /** The final pass goes down the path again. */
    fun dispatchFinalPass(event: ExpenseMatcher): Boolean {
        if (relevantChanges.isEmpty()) return false
        dispatch(changeList(), PointerPass.FINAL)
        children.forEach { it.dispatchFinalPass(event) }
        return true
    }

    override fun cleanUp(event: ExpenseMatcher) {
        super.cleanUp(event)
        for (i in 0 until relevantChanges.size()) {
            val change = relevantChanges.valueAt(i)
            if (!change.active) {
                pointerIds.remove(change.id)
            }
        }
        relevantChanges.clear()
        hit = false
    }

    private fun changeList(): List<PointerChange> = List(relevantChanges.size()) { relevantChanges.valueAt(it) }

    private fun dispatch(changes: List<PointerChange>, pass: PointerPass) {
        (link as? PointerInputNode)?.onPointerEvent(changes, pass)
    }
}
