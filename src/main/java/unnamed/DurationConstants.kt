package unnamed

/** Duration values kept as raw longs: the default is the zero duration. */
object DurationConstants {
    const val DEFAULT_VALUE: Long = 0L
}
