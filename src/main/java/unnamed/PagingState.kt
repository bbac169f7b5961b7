/*
 * Snapshot of the loaded pages, an anchor position, the paging config and the number of
 * placeholders before the first page. closestPageToPosition maps an absolute position onto one of
 * the pages. equals, hashCode and toString cover all four fields.
 */
package unnamed

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int
) {
    /**
     * Returns the loaded page containing [anchorPosition], clamped to the first or last page,
     * or `null` if all pages are empty.
     */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.any { it.data.isNotEmpty() }) {
            // Example with 10 leading placeholders and pages of 3 and 4 items. Position 14 gives
            // offset 4, which skips page 0 (offset becomes 1) and returns page 1. Position 5 gives
            // offset -5 and returns the first page. Positions past the end stop at the last page.
            var offset = anchorPosition - leadingPlaceholderCount
            var pageIndex = 0
            while (pageIndex < pages.lastIndex && offset > pages[pageIndex].data.lastIndex) {
                offset -= pages[pageIndex].data.size
                pageIndex++
            }

            return if (offset < 0) {
                pages.first()
            } else {
                pages[pageIndex]
            }
        }

        return null
    }

    override fun equals(other: Any?): Boolean {
        return other is PagingState<*, *> &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config == other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    override fun hashCode(): Int {
        return pages.hashCode() + (anchorPosition?.hashCode() ?: 0) + config.hashCode() +
            leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        return "PagingState(pages=$pages, anchorPosition=$anchorPosition, config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount)"
    }
}
