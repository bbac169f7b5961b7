package unnamed

/**
 * Marker subtype of Sink that declares no extra members.
 */
interface ByteSink : Sink
