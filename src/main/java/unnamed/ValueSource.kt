package unnamed

/** A source of values, as [DataRepository] declares itself; it asks nothing of its implementers. */
interface ValueSource
