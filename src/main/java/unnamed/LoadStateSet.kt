package unnamed

/** The states of the three paging loads together. */
data class LoadStateSet(val refresh: LoadStatus, val prepend: LoadStatus, val append: LoadStatus)
