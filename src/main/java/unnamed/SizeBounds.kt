package unnamed

/**
 * Reads size bounds packed in a long, 16 bits each from the top: minimum width, maximum width,
 * minimum height, maximum height. A maximum of 0xffff stands for no bound (Int.MAX_VALUE).
 */
object SizeBounds {
    fun minWidth(bounds: Long): Int = field(bounds, 48)

    fun maxWidth(bounds: Long): Int = field(bounds, 32)

    fun minHeight(bounds: Long): Int = field(bounds, 16)

    fun maxHeight(bounds: Long): Int = field(bounds, 0)

    private fun field(bounds: Long, shift: Int): Int {
        val value = ((bounds ushr shift) and 0xffffL).toInt()
        return if (value == 0xffff) Int.MAX_VALUE else value
    }
}
