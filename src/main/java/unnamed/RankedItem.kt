package unnamed

/** An item with a rank, which [FallbackComparator2] breaks its ties by. */
interface RankedItem {
    val rank: Int
}
