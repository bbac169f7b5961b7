package unnamed

/** A captured network call: its name, its time, its payload text and any extra data. */
data class NetworkRecord(val name: String, val timestamp: Long, val payload: String?, val extra: Any?)
