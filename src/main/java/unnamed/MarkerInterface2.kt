package unnamed

/** Marks a simple (not flexible) type. */
interface MarkerInterface2
