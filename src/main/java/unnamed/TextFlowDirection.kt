package unnamed

/** The direction in which a text runs. */
enum class TextFlowDirection {
    Ltr,
    Rtl,
}
