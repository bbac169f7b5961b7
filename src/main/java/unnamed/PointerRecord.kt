package unnamed

/** What [PointerLookup]'s records keep for a pointer; nothing reads more of it. */
class PointerRecord
