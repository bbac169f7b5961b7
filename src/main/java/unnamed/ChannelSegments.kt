package unnamed

/** The markers of a buffered channel's cells (kotlinx-coroutines' copy). */
object ChannelSegments {
    /** A cell, or a receive, that holds no element. */
    @JvmField
    val EMPTY_RESULT: Any = Any()
}
