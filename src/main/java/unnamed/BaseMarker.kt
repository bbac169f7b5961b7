package unnamed

/** The marker that ExtendedMarker extends; it adds no members. */
interface BaseMarker
