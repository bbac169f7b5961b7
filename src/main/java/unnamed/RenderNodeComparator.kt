package unnamed

class RenderNodeComparator : Comparator<Attachable> {
    // Orders by depth first, then by hash code to break ties.
    override fun compare(first: Attachable, second: Attachable): Int {
        val byDepth = first.depth.compareTo(second.depth)
        // Distinct nodes with equal depth and equal hash code compare as equal.
        return if (byDepth == 0) first.hashCode().compareTo(second.hashCode()) else byDepth
    }
}
