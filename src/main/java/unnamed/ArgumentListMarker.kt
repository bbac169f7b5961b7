package unnamed

/** Marks a type that carries a list of type arguments. */
interface ArgumentListMarker
