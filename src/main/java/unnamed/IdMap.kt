package unnamed

/** Values kept by pointer id, as [PointerLookup] holds its records. */
class IdMap<T> : HashMap<Long, T>()
