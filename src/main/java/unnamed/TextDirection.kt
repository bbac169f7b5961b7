package unnamed

/**
 * A text direction.
 */
public enum class TextDirection {
    /** The text direction is from left to right. */
    Ltr,

    /** The text direction is from right to left. */
    Rtl
}
