package unnamed

/**
 * The direction in which a parent lays out its content; Rtl mirrors placements.
 */
enum class HorizontalDirection {
    Ltr,
    Rtl,
}
