package unnamed

/**
 * Marker type that MarkerInterface3 extends; its implementers declare their own members.
 */
interface x83
