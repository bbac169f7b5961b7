package unnamed

// Suspend lambda used by the pager's flow to obtain a new paging source from the factory
fun pagerFlowSource(
    pagingSourceFactory: () -> PagingSource<Any, Any>
): suspend () -> PagingSource<Any, Any> = {
    pagingSourceFactory()
}
