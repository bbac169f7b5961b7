package unnamed

/** Paging's combined load states: the states shown for each load, and those of the source and the mediator. */
data class LoadStatesSnapshot(
    val refresh: LoadStatus,
    val prepend: LoadStatus,
    val append: LoadStatus,
    val source: LoadStateSet,
    val mediator: LoadStateSet?
)
