package unnamed

/** What a typed add or remove of a `MutableTypedSet` gives. */
interface TypedResult
