package unnamed

/** A text foreground style that is one value: its colour, that colour's luminance. */
internal interface ValueStyle {
    val value: Color
    val luminance: Float

    /** Releases what the style holds. */
    fun clear()
}
