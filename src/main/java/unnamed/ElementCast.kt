package unnamed

/** Narrows an element to [uo0], or yields null when it is of another type. */
val castElementOrNull: (qo0.b) -> uo0? = { it as? uo0 }
