package unnamed

/** A direction of navigation. */
interface NavigationDirection
