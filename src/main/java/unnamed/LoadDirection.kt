package unnamed

/** The two directions in which paging's hints ask for more items, written from [MergeHintsLambda]. */
enum class LoadDirection { PREPEND, APPEND }
