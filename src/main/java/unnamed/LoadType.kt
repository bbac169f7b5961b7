package unnamed

/** Paging's load directions, written from their callers; only prepend and append carry hints. */
enum class LoadType { REFRESH, PREPEND, APPEND }
