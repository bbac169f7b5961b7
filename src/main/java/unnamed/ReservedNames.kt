package unnamed

/**
 * The special names that no declaration can take: LOCAL stands for the container of a local class.
 */
object ReservedNames {
    @JvmField
    val LOCAL: Name = Name.fromString("<local>")
}
