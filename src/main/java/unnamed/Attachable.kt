package unnamed

/** A node of the layout tree; [depth] is its distance from the root, which orders it in [RenderNodeComparator]. */
interface Attachable {
    val depth: Int

    companion object {
        /** Orders nodes as [RenderNodeComparator] does. */
        @JvmField
        val ordering: Comparator<Attachable> = RenderNodeComparator()
    }
}
