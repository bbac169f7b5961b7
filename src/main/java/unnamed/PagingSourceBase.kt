package unnamed

/**
 * A paging source whose requests are narrowed by a set of filters (advantage types, transaction
 * pending types), filled by its pager before the first load.
 */
abstract class PagingSourceBase<Key : Any, Value : Any, Filter> : PagingSource<Key, Value>() {
    val statusFilters: MutableSet<Filter> = LinkedHashSet()
}
