/*
 * Walks a holder's node chain from its head and returns the first node whose kind set shares a bit
 * with the requested mask.
 */
package unnamed

object ModifierNodes {
	fun findNodeOfKind(holder: NodeHolder, targetKind: Int): Element.NodeLink? {
		var node: Element.NodeLink? = holder.nodes().head
		// If the head's aggregate child kind set has none of the requested bits, null is returned
		// without walking.
		if (node != null && (node.aggregateChildKindSet and targetKind) != 0) {
			while (node != null) {
				val kindSet = node.kindSet
				// Kind bit 2 ends the search without a result.
				if ((kindSet and 2) != 0) return null
				if ((kindSet and targetKind) != 0) return node
				node = node.child
			}
		}
		return null
	}
}
