package unnamed

/**
 * AndroidX Paging's PagingConfig, carried with the app: values per page, and how close to the end
 * of the loaded values the list may come before the next page loads.
 */
data class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize
)
