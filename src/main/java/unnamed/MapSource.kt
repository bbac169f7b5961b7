package unnamed

/** A source that a DelegatingMapProvider forwards to. */
interface MapSource
