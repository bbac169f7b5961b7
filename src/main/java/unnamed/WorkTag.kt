package unnamed

/** One tag of a unit of work, as the tag table stores it: the tag and the work's id. */
data class WorkTag(@JvmField val tag: String, @JvmField val workSpecId: String)
