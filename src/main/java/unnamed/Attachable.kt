package unnamed

/** A node of the layout tree; [depth] is its distance from the root, which orders it in [RenderNodeComparator]. */
interface Attachable {
    val depth: Int

    /** The node's semantics (what it is and does for accessibility); none unless the node has some. */
    fun semanticsConfig(): SemanticsConfig? = null

    companion object {
        /** Orders nodes as [RenderNodeComparator] does. */
        @JvmField
        val ordering: Comparator<Attachable> = RenderNodeComparator()
    }
}
