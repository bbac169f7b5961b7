package unnamed

/** Where a type is used: as a supertype or anywhere else. */
enum class TypeUsage {
    SUPERTYPE,
    COMMON
}
