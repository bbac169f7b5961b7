package unnamed

/** A modifier as the layout tree holds it: a chain of [Node]s ([Element.NodeLink] is the one kind). */
interface ElementModifier {
    /** A node of the chain: its kind bits, those of it and the nodes after it, and the next node. */
    interface Node {
        val kindSet: Int

        val aggregateChildKindSet: Int

        val child: Node?
    }
}
