package unnamed

/**
 * Marker type that MarkerInterface extends; its implementers declare their own members.
 */
interface ej2
