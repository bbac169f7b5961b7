package unnamed

/** The default capacity of a buffered channel, as kotlinx-coroutines reads it (its own is internal). */
object Channel {
    @JvmField
    val CHANNEL_DEFAULT_CAPACITY: Int =
        (System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64).coerceIn(1, Int.MAX_VALUE - 1)
}
