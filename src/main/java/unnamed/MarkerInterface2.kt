package unnamed

/**
 * Declares no members of its own, only narrowing Marker.
 */
interface MarkerInterface : Marker
