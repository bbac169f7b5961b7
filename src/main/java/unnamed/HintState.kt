package unnamed

/** Paging's hint state, written from HintsHolder: the type of a hint flow's load job and of the viewport hint kept as the last refresh. */
abstract class HintState {
    /**
     * Items presented before and after the hint's anchor, and the first and last page offsets
     * that it spans (written from LogUtils2.shouldReload).
     */
    abstract class ViewportHint(
        val presentedItemsBefore: Int,
        val presentedItemsAfter: Int,
        val originalPageOffsetFirst: Int,
        val originalPageOffsetLast: Int,
    ) {
        /** Only prepend and append carry hints. */
        fun presentedItemsBeyondAnchor(loadType: LoadType): Int = when (loadType) {
            LoadType.REFRESH -> throw IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH")
            LoadType.PREPEND -> presentedItemsBefore
            LoadType.APPEND -> presentedItemsAfter
        }

        /** The hint sent before any item is presented. */
        class Initial(before: Int, after: Int, first: Int, last: Int) : ViewportHint(before, after, first, last)

        /** The hint of an item accessed by the user. */
        class Access(before: Int, after: Int, first: Int, last: Int) : ViewportHint(before, after, first, last)
    }
}
