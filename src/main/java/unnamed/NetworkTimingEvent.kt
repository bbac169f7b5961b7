package unnamed

/** A network call as MappingCollectorFlow reports it: the payload's size in bytes, and whether it had extra data. */
data class NetworkTimingEvent(val name: String, val timestamp: Long, val payloadLength: Long, val hasExtra: Boolean)
